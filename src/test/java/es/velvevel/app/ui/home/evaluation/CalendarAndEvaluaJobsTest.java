/*
 * Drives the campus tab's calendar and EVALÚA sections end to end against local HTTP servers. The
 * servers are started once for the class from the LocalServers sample data plus three calendar
 * events, and the app finds them through the NetworkClient.SERVER_PROPERTY system property. Each
 * test starts the home activity, picks the first school, opens a section tile by the Section
 * enum's ordinal, and then works the lists, forms, dialogs and snackbars, polling with
 * Await.until. Failure tests stop the servers before the activity loads anything and later bring
 * them back on the same port, so the published address still reaches them on retry. Each test runs
 * with the default time zone set to Europe/Madrid and restores the original zone afterwards.
 */
package es.velvevel.app.ui.home.evaluation;

import static es.velvevel.app.ui.home.HomeActivityTest.laidOut;
import static es.velvevel.app.ui.home.HomeActivityTest.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.TypeReference;
import com.github.salomonbrys.kodein.conf.GlobalKt;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.roughike.bottombar.BottomBar;
import com.sun.net.httpserver.HttpServer;

import es.velvevel.app.Await;
import es.velvevel.app.R;
import es.velvevel.app.data.NetworkClient;
import es.velvevel.app.data.ResponseMapper;
import es.velvevel.app.di.module.AcademicDataUseCase;
import es.velvevel.app.model.EvaluaSchool;
import es.velvevel.app.model.Evaluation;
import es.velvevel.app.ui.home.HomeActivity;
import es.velvevel.app.widget.EmptyView;
import es.velvevel.stubs.server.LocalServers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The campus tab's calendar and EVALÚA tiles, used as a new user would, against the calendar and
 * EVALÚA stand-ins holding the events, studies and subjects given here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es-rES")
public class CalendarAndEvaluaJobsTest {
    /**
     * The server content shared by every test, kept so that restartServers can serve the same data
     * again.
     */
    private static JsonObject data;
    /**
     * The running server. It is replaced by restartServers and stopped both by the failure tests
     * and after the class.
     */
    private static HttpServer servers;

    @BeforeClass
    public static void startServers() throws IOException {
        data = LocalServers.read(LocalServers.SAMPLE_DATA);
        // As the calendar API sends them: RFC 3339 times with an offset, a bare date, no date.
        data.add("events", JsonParser.parseString("["
                + "{\"start\": {\"dateTime\": \"2025-03-11T09:00:00+01:00\"}, \"end\": {\"dateTime\": \"2025-03-11T18:30:00+01:00\"},"
                + " \"summary\": \"Elecciones a delegados\", \"location\": \"Vestíbulo\","
                + " \"description\": \"<a href=\\\"https://vota.example/mesas\\\">Mesas</a> en todos los centros\"},"
                + "{\"start\": {\"date\": \"2025-04-14\"}, \"end\": {\"date\": \"2025-04-14\"}, \"summary\": \"Lunes Santo\", \"description\": \"Sin clases\"},"
                + "{\"summary\": \"Por confirmar\", \"description\": \"Sin fecha\"}]"));
        // Port 0 lets the system choose a free port. The chosen port is read back and published
        // through the system property that NetworkClient reads.
        servers = LocalServers.start(0, data);
        System.setProperty(NetworkClient.SERVER_PROPERTY, "http://localhost:" + servers.getAddress().getPort());
    }

    @AfterClass
    public static void stopServers() {
        // Clearing the property after the class keeps the app's client in this JVM from pointing
        // at a stopped server.
        System.clearProperty(NetworkClient.SERVER_PROPERTY);
        servers.stop(0);
    }

    /**
     * JUnit creates a new instance for each test, so this captures the zone in effect before
     * inMadrid changes it, and restoreZone puts it back after every test.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();

    @Before
    public void inMadrid() {
        // The timed event carries a +01:00 offset, so in this zone its start and end render as
        // 9:00 and 18:30, as the calendar test expects.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(deviceZone);
    }

    /** Brings the servers back on the same port, as after a network failure. */
    private static void restartServers() throws IOException {
        // Reusing the stopped server's port keeps the URL already held in the system property
        // valid.
        servers = LocalServers.start(servers.getAddress().getPort(), data);
    }

    /** Starts the app, picks the first school and opens the campus tab. */
    private static HomeActivity start() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Await.until(() -> ShadowDialog.getLatestDialog() != null);
        // Choosing the first school closes the picker. The sections tab then shows
        // SectionsFragment, which open waits for.
        pick(0);
        ((BottomBar) activity.findViewById(R.id.bottomBar)).selectTabWithId(R.id.tab_sections);
        return activity;
    }

    /** Taps the section's tile on the campus tab. */
    private static Fragment open(HomeActivity activity, Section section) {
        // section.ordinal() is used as the tile index, so the tiles must appear in the order the
        // Section enum declares them.
        Await.until(() -> shownFragment(activity) instanceof SectionsFragment);
        RecyclerView tiles = shownFragment(activity).getView().findViewById(R.id.recyclerView);
        Await.until(() -> laidOut(tiles).getChildCount() > section.ordinal());
        tiles.getChildAt(section.ordinal()).performClick();
        // Waits until another fragment has replaced the tile grid, and returns that fragment.
        Await.until(() -> !(shownFragment(activity) instanceof SectionsFragment));
        return shownFragment(activity);
    }

    /**
     * Taps the row at position in the most recent dialog's bottom sheet. The caller must already
     * have opened that dialog; laidOut makes sure the row exists.
     */
    private static void pick(int position) {
        laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetItems)).getChildAt(position).performClick();
    }

    /**
     * A header row contributes its header text, and an event row contributes its date and title
     * joined by " | ". Only the children created by layout are read.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.headerView);
            rows.add(header != null ? header.getText().toString()
                    : text(list.getChildAt(i), R.id.eventDate) + " | " + text(list.getChildAt(i), R.id.eventTitle));
        }
        return rows;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * setText still notifies the field's text watchers, but the form debounces them, so callers
     * follow it with waitFor before reading the form's state.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Lets the form's text debouncers and the snackbars' timers run out. */
    private static void waitFor(long seconds) {
        // idleMainLooper advances the main looper's clock by the given seconds, running delayed
        // tasks such as debounce timers and snackbar timeouts.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        Await.until(() -> true);
    }

    private static String snackbar(HomeActivity activity) {
        TextView text = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        // Returns null when there is no snackbar text view or it is not on screen, so tests can
        // poll until the expected message appears.
        return text == null || !text.isShown() ? null : text.getText().toString();
    }

    private static void tapSnackbarAction(HomeActivity activity) {
        activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action).performClick();
    }

    private static <T extends Fragment> T page(Fragment section, Class<T> type) {
        // Waits for exactly two child fragments, the form and the status page, before picking the
        // one of the requested class. An AssertionError names the class if neither matches.
        Await.until(() -> section.getChildFragmentManager().getFragments().size() == 2);
        for (Fragment fragment : section.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type);
    }

    @Test
    public void theCalendarListsEventsUnderMonthHeadersAndExpandsOneWithItsPlaceAndLinks() {
        HomeActivity activity = start();
        // Events come back grouped under month headers, with the later month first. The event that
        // has no start is dropped, which leaves four rows.
        Fragment calendar = open(activity, Section.SCHEDULE);
        RecyclerView list = calendar.getView().findViewById(R.id.recyclerView);
        Await.until(() -> list.getAdapter().getItemCount() > 0);

        // The timed event keeps its hours; the bare date is all-day; the dateless one is left out.
        assertEquals(List.of("Abril 2025", "14 Abril 2025 | Lunes Santo",
                "Marzo 2025", "11 Marzo 2025, 9:00 - 18:30 | Elecciones a delegados"), rows(list));

        // Child 3 is the timed event. Expanding it shows its description with the HTML link
        // reduced to its text, then a blank line and the location.
        View event = list.getChildAt(3);
        event.findViewById(R.id.expandButton).performClick();
        laidOut(list);
        // The row is read again after layout because expanding it changes the row's views.
        TextView description = list.getChildAt(3).findViewById(R.id.eventDescription);
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals("Mesas en todos los centros\n\nLugar: Vestíbulo", description.getText().toString());
        assertEquals("Ver menos", text(list.getChildAt(3), R.id.expandTitle));

        // A down and up at (1,1) land on the start of the description, where the link text sits,
        // and the tap must start an activity for the link's address.
        long now = SystemClock.uptimeMillis();
        description.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        description.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://vota.example/mesas", opened.getDataString());
    }

    @Test
    public void aCalendarThatFailsToLoadOffersRetry() throws IOException {
        // With the servers stopped before the activity starts, the calendar's first load fails and
        // the empty view shows its error state.
        servers.stop(0);
        HomeActivity activity = start();
        Fragment calendar = open(activity, Section.SCHEDULE);
        EmptyView empty = calendar.getView().findViewById(R.id.emptyView);
        Await.until(() -> empty.getState() == EmptyView.State.ERROR);
        assertEquals("No se ha podido cargar la agenda", text(empty, R.id.emptyView_text));

        // After the restart, the retry button loads the same four rows and switches the empty view
        // to content.
        restartServers();
        empty.findViewById(R.id.emptyView_retryButton).performClick();
        RecyclerView list = calendar.getView().findViewById(R.id.recyclerView);
        Await.until(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(EmptyView.State.CONTENT, empty.getState());
    }

    /** The fields that sending the form posts, as the use case builds them from the form's state. */
    private static Map<String, String> fieldsToSend(EvaluaFragment form) {
        // Builds the posted fields from formStateOf without sending anything; the HTML function
        // passed in returns its input unchanged.
        return new ResponseMapper(html -> html).toFormParams(EvaluaFragment.formStateOf(form));
    }

    /** An EVALÚA sent earlier through the app's own use case: the API keeps it, EVALUAs keeps its id. */
    private static String sendThroughTheApp() {
        // Takes the AcademicDataUseCase from the global Kodein container, the same one the app
        // resolves, and blocks on loadEvalua until the server returns the id it assigned.
        AcademicDataUseCase evaluas = (AcademicDataUseCase) GlobalKt.getGlobal(Kodein.Companion)
                .Instance(new TypeReference<AcademicDataUseCase>() {
                }, null);
        return evaluas.loadEvalua(new Evaluation(new EvaluaSchool("10", "E.T.S. de Ingenieros Informáticos", "etsiinf"),
                Evaluation.EvaluationType.CLAIM, "Nota sin revisar", new Evaluation.Student("00000000T", "Ana Pérez", "ana@example.org", "600000000"),
                new Evaluation.Study.StudyWithId("61IW", "Grado en ingeniería informática"),
                new Evaluation.Subject.SubjectWithId("615000201", "Programación i"), "Luis Gil", false, null)).toBlocking().value();
    }

    @Test
    public void theStatusTabSuggestsTheIdsSentBeforeAndShowsTheStateOfOne() throws IOException {
        HomeActivity activity = start();
        // The EVALÚA is sent before the section opens, so the status tab's id suggestions already
        // include it, and it is the only suggestion.
        String sent = sendThroughTheApp();
        View status = page(open(activity, Section.EVALUA), EvaluaInfoFragment.class).getView();
        AutoCompleteTextView id = status.findViewById(R.id.documentId);
        Await.until(() -> id.getAdapter() != null);
        assertEquals(1, id.getAdapter().getCount());
        assertEquals(sent, id.getAdapter().getItem(0));

        id.setText(sent);
        status.findViewById(R.id.checkState).performClick();
        Await.until(() -> status.findViewById(R.id.evaluaStatusContainer).getVisibility() == View.VISIBLE);
        assertEquals("Estado de " + sent, text(status, R.id.evaluaStatusTitle));
        assertEquals("Recibida", text(status, R.id.evaluaStatusText));

        // An id the server does not know produces the invalid-id snackbar, and the status
        // container stays INVISIBLE.
        id.setText("EV-999");
        status.findViewById(R.id.checkState).performClick();
        Await.until(() -> "El identificador no es válido".equals(snackbar(activity)));
        assertEquals(View.INVISIBLE, status.findViewById(R.id.evaluaStatusContainer).getVisibility());
    }

    @Test
    public void aStatusCheckThatFailsOnTheNetworkOffersRetry() throws IOException {
        // With the servers down, the status check fails with a snackbar whose action retries the
        // same id.
        servers.stop(0);
        HomeActivity activity = start();
        View status = page(open(activity, Section.EVALUA), EvaluaInfoFragment.class).getView();
        ((AutoCompleteTextView) status.findViewById(R.id.documentId)).setText("EV-1");
        status.findViewById(R.id.checkState).performClick();
        Await.until(() -> "No se ha podido consultar el estado".equals(snackbar(activity)));

        restartServers();
        // The restarted server gives EV-1 to the first EVALÚA it receives, so the id typed earlier
        // now has a record for the retry to report.
        assertEquals("EV-1", sendThroughTheApp());
        tapSnackbarAction(activity);
        Await.until(() -> status.findViewById(R.id.evaluaStatusContainer).getVisibility() == View.VISIBLE);
        assertEquals("Recibida", text(status, R.id.evaluaStatusText));
    }

    @Test
    public void aFormPickedFromTheListsIsSentOnlyWhenCompleteThenStoredAndCleared() {
        HomeActivity activity = start();
        EvaluaFragment evalua = page(open(activity, Section.EVALUA), EvaluaFragment.class);
        View form = evalua.getView();
        Await.until(() -> form.findViewById(R.id.sendEvaluaButton).isEnabled());

        // The school picker lists three schools.
        form.findViewById(R.id.schoolButton).performClick();
        assertEquals(3, laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetItems)).getAdapter().getItemCount());
        // The study and subject of the school picked first leave the form with that school.
        pick(0);
        Await.until(() -> form.findViewById(R.id.studyButton).isShown());
        form.findViewById(R.id.studyButton).performClick();
        pick(0);
        Await.until(() -> form.findViewById(R.id.subjectButton).isShown());
        form.findViewById(R.id.subjectButton).performClick();
        pick(0);
        // Switching to the school at index 1 clears the study and subject picked for the first
        // school, so the form state holds school 9 with no study and no subject.
        form.findViewById(R.id.schoolButton).performClick();
        pick(1);
        Evaluation state = EvaluaFragment.formStateOf(evalua);
        assertEquals(Arrays.asList("9", null, null), Arrays.asList(state.getSchool().getId(), state.getStudy(), state.getSubject()));
        Await.until(() -> form.findViewById(R.id.studyButton).isShown());
        assertEquals("E.T.S. de Ingenieros de Telecomunicación", text(form, R.id.schoolName));
        form.findViewById(R.id.studyButton).performClick();
        pick(0);
        Await.until(() -> form.findViewById(R.id.subjectButton).isShown());
        assertEquals("Grado en ingeniería de tecnologías y servicios de telecomunicación", text(form, R.id.studyNameApiOk));
        form.findViewById(R.id.subjectButton).performClick();
        pick(1);
        assertEquals("Cálculo i", text(form, R.id.subjectNameApiOk));

        // Every field except the student id is filled. waitFor(2) lets the debounced fields store
        // their values before the send is attempted.
        type(form, R.id.professorName, "Luis Gil");
        ((Switch) form.findViewById(R.id.coordinatorSwitch)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.claimButton)).setChecked(true);
        type(form, R.id.reason, "La nota no se ha revisado");
        type(form, R.id.studentName, "Ana Pérez");
        type(form, R.id.studentEmail, "ana@example.org");
        type(form, R.id.studentPhone, "600000000");
        waitFor(2);
        // Without the student's id the form is not sent.
        form.findViewById(R.id.sendEvaluaButton).performClick();
        Await.until(() -> "Faltan datos en el formulario".equals(snackbar(activity)));
        // Waiting four seconds lets the snackbar time out, so the next poll cannot match the old
        // message.
        waitFor(4);

        type(form, R.id.studentId, "00000000T");
        waitFor(2);
        // The fields carry the picked study and subject ids, the claim option and the coordinator
        // switch as the string true.
        Map<String, String> fields = fieldsToSend(evalua);
        assertEquals(List.of("9", "59EC", "595000102", "claim", "true"), List.of(fields.get("school"), fields.get("study"),
                fields.get("subject"), fields.get("optionsRadios"), fields.get("subject_coordinator")));
        form.findViewById(R.id.sendEvaluaButton).performClick();
        Await.until(() -> "Enviado correctamente".equals(snackbar(activity)));
        waitFor(4);
        // After a successful send the form is reset to no school and empty text, and the send
        // button is enabled again.
        assertEquals("Sin seleccionar", text(form, R.id.schoolName));
        assertEquals("", text(form, R.id.reason));
        assertEquals("", text(form, R.id.studentName));
        assertTrue(form.findViewById(R.id.sendEvaluaButton).isEnabled());

        // The id the API gave is in EVALUAs: the status tab suggests it, and it is the only one.
        activity.onBackPressed();
        // Opening the section again creates a new status page, which reads its suggestions from
        // the stored ids.
        AutoCompleteTextView id = page(open(activity, Section.EVALUA), EvaluaInfoFragment.class).getView().findViewById(R.id.documentId);
        Await.until(() -> id.getAdapter() != null);
        assertEquals(1, id.getAdapter().getCount());
        assertTrue(((String) id.getAdapter().getItem(0)).startsWith("EV-"));
    }

    @Test
    public void withTheApiDownTheTypedStudySubjectAndDepartmentAreSentOnRetry() throws IOException {
        servers.stop(0);
        HomeActivity activity = start();
        EvaluaFragment evalua = page(open(activity, Section.EVALUA), EvaluaFragment.class);
        View form = evalua.getView();
        // With the API down, the form shows the typed-name layout and no study button. The test
        // waits until the send button is usable before picking a school.
        Await.until(() -> form.findViewById(R.id.subjectLayoutApiNoOk).isShown() && form.findViewById(R.id.sendEvaluaButton).isEnabled());
        form.findViewById(R.id.schoolButton).performClick();
        // The school at index 2 is school 5.
        pick(2);
        Await.until(() -> form.findViewById(R.id.sendEvaluaButton).isEnabled());
        assertEquals(View.INVISIBLE, form.findViewById(R.id.studyButton).getVisibility());

        type(form, R.id.studyName, "Grado en Ingeniería Química");
        type(form, R.id.subjectName, "Termodinámica");
        type(form, R.id.departmentName, "Ingeniería Química Industrial");
        type(form, R.id.professorName, "Eva Ruiz");
        ((RadioButton) form.findViewById(R.id.congratulationButton)).setChecked(true);
        type(form, R.id.reason, "Clases muy claras");
        type(form, R.id.studentName, "Ana Pérez");
        type(form, R.id.studentEmail, "ana@example.org");
        type(form, R.id.studentPhone, "600000000");
        type(form, R.id.studentId, "00000000T");
        waitFor(2);
        Map<String, String> fields = fieldsToSend(evalua);
        // With no picked ids, the typed study, subject and department names are posted under
        // studyName, subjectName and departmentName.
        assertEquals(List.of("5", "Grado en Ingeniería Química", "Termodinámica", "Ingeniería Química Industrial"),
                List.of(fields.get("school"), fields.get("studyName"), fields.get("subjectName"), fields.get("departmentName")));
        form.findViewById(R.id.sendEvaluaButton).performClick();
        // The send fails while the servers are down. After the restart, the snackbar's action
        // sends the same form again and succeeds.
        Await.until(() -> "No se ha podido enviar".equals(snackbar(activity)));

        restartServers();
        tapSnackbarAction(activity);
        Await.until(() -> "Enviado correctamente".equals(snackbar(activity)));
    }
}
