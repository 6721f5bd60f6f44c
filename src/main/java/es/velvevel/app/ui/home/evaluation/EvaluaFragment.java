/*
 * Wires an Evalúa form screen to an AcademicDataPresenter and keeps its input across view
 * rebuilds. onViewCreated attaches listeners and debounced text watchers, asks the presenter for
 * the API status and the school list (or reuses a kept one), then restores formState into the new
 * views. The presenter answers through the show methods: list callbacks store the list, show the
 * matching picker button and re-enable the form, while showProgress disables it. The send button
 * and the error snackbar's retry both pass formState to loadEvalua. The result snackbars re-enable
 * the form when they close, and success also resets it. Static accessors let the picker listeners
 * and item actions in this package reach private state.
 */
package es.velvevel.app.ui.home.evaluation;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.AppResources;
import es.velvevel.app.R;
import es.velvevel.app.model.EvaluaSchool;
import es.velvevel.app.model.EvaluaStudy;
import es.velvevel.app.model.EvaluaSubject;
import es.velvevel.app.model.Evaluation;
import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.mvp.ViewLifecycle;
import es.velvevel.app.di.module.AcademicDataPresenter;
import es.velvevel.app.di.module.AcademicDataView;
import es.velvevel.app.di.PresenterFragment;
import es.velvevel.app.extensions.ResourceUtils;
import es.velvevel.app.extensions.ViewUtils;
import es.velvevel.app.widget.text.TextChangeDebouncer;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Form for sending an Evalúa claim or congratulation. All input is kept in formState, and the
 * views only mirror it: watchers and listeners write into it, and restoreForm writes it back.
 * School, study and subject form a chain. Choosing one (other than the school already chosen)
 * loads the options for the next level and clears every level below it.
 */
public final class EvaluaFragment extends PresenterFragment implements AcademicDataView {
    public static final Companion Companion = new Companion(null);
    /**
     * Each picker dialog is kept so a later click or onDestroyView() can dismiss it. Each list is
     * the last one delivered for its level. The study and subject lists are set back to null when
     * the level above them is cleared.
     */
    private Dialog subjectDialog;
    private List<EvaluaSubject> subjects;
    private Dialog studyDialog;
    private List<EvaluaStudy> studies;
    private Dialog schoolDialog;
    private List<EvaluaSchool> schools;
    /**
     * Debouncers registered in onViewCreated; onDestroyView() closes them all.
     */
    private final List<Closeable> closeables = new ArrayList();
    /**
     * Lookup cache for findCachedViewById, keyed by view id. It is emptied by clearViewCache so
     * no view from a destroyed layout is returned.
     */
    private HashMap viewCache;

    /**
     * Held by the fragment and not by the view, so it outlives onDestroyView and restoreForm can
     * copy it into the next view. resetFormState swaps in a new Evaluation built with the same
     * arguments.
     */
    private Evaluation formState = new Evaluation(null, null, null, null, null, null, null, false, null, 511, null);

    /**
     * From here to showSelectedStudy, static accessors give the package's picker listeners and
     * item actions access to the private dialogs, lists, formState and selection methods.
     */
    public static final Dialog schoolDialogOf(EvaluaFragment evaluaFragment) {
        return evaluaFragment.schoolDialog;
    }

    public static final void setSchoolDialog(EvaluaFragment evaluaFragment, Dialog dialog) {
        evaluaFragment.schoolDialog = dialog;
    }

    public static final List schoolsOf(EvaluaFragment evaluaFragment) {
        return evaluaFragment.schools;
    }

    public static final Dialog studyDialogOf(EvaluaFragment evaluaFragment) {
        return evaluaFragment.studyDialog;
    }

    public static final void setStudyDialog(EvaluaFragment evaluaFragment, Dialog dialog) {
        evaluaFragment.studyDialog = dialog;
    }

    public static final List studiesOf(EvaluaFragment evaluaFragment) {
        return evaluaFragment.studies;
    }

    public static final Dialog subjectDialogOf(EvaluaFragment evaluaFragment) {
        return evaluaFragment.subjectDialog;
    }

    public static final void setSubjectDialog(EvaluaFragment evaluaFragment, Dialog dialog) {
        evaluaFragment.subjectDialog = dialog;
    }

    public static final List subjectsOf(EvaluaFragment evaluaFragment) {
        return evaluaFragment.subjects;
    }

    public static final Evaluation formStateOf(EvaluaFragment evaluaFragment) {
        return evaluaFragment.formState;
    }

    /**
     * The cast holds because createPresenter returns the AcademicDataPresenter built in
     * createEvaluaPresenter.
     */
    public static final AcademicDataPresenter presenterOf(EvaluaFragment evaluaFragment) {
        return (AcademicDataPresenter) evaluaFragment.getPresenter();
    }

    public static final void resetFormState(EvaluaFragment evaluaFragment) {
        evaluaFragment.resetFormState();
    }

    public static final void showSelectedSchool(EvaluaFragment evaluaFragment, EvaluaSchool evaluaSchool) {
        evaluaFragment.showSelectedSchool(evaluaSchool);
    }

    public static final void showSelectedSubject(EvaluaFragment evaluaFragment, EvaluaSubject evaluaSubject) {
        evaluaFragment.showSelectedSubject(evaluaSubject);
    }

    public static final void showSelectedStudy(EvaluaFragment evaluaFragment, EvaluaStudy evaluaStudy) {
        evaluaFragment.showSelectedStudy(evaluaStudy);
    }

    public static final void setFormEnabled(EvaluaFragment evaluaFragment, boolean enabled) {
        evaluaFragment.setFormEnabled(enabled);
    }

    @Override
    public String getTitle() {
        return "EVAL\u00daA";
    }

    @Override
    public void clearViewCache() {
        // The map is only created by the first findCachedViewById call, so it can still be null
        // here.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((LinearLayout) findCachedViewById(AppResources.ViewIds.schoolButton)).setOnClickListener(new SchoolPickerClickListener(this));
        ((LinearLayout) findCachedViewById(AppResources.ViewIds.studyButton)).setOnClickListener(new StudyPickerClickListener(this));
        ((LinearLayout) findCachedViewById(AppResources.ViewIds.subjectButton)).setOnClickListener(new SubjectPickerClickListener(this));
        ((Switch) findCachedViewById(AppResources.ViewIds.coordinatorSwitch)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Fires for user toggles and also for setChecked calls in resetFormState and
                // restoreForm that change the state, so formState follows the switch.
                EvaluaFragment.formStateOf(EvaluaFragment.this).setSubjectCoordinator(isChecked);
            }
        });
        ((RadioGroup) findCachedViewById(AppResources.ViewIds.typeOptions)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                Evaluation.EvaluationType evaluationType;
                Evaluation evaluation = EvaluaFragment.formStateOf(EvaluaFragment.this);
                // Maps the checked button id to a type. Any other id stores null, for example the
                // -1 reported when resetFormState calls clearCheck().
                switch (checkedId) {
                    case R.id.claimButton:
                        evaluationType = Evaluation.EvaluationType.CLAIM;
                        break;
                    case R.id.congratulationButton:
                        evaluationType = Evaluation.EvaluationType.CONGRATULATION;
                        break;
                    default:
                        evaluationType = null;
                        break;
                }
                evaluation.setType(evaluationType);
            }
        });
        // Each watcher below is run through TextChangeDebouncer with 1500L and ignores null or
        // blank text. Emptying a field therefore leaves its last non-blank value in formState.
        final class StudyNameWatcher extends Lambda<Unit> implements Function1<CharSequence, Unit> {
            StudyNameWatcher() {
                super(1);
            }

            @Override
            public Unit invoke(CharSequence charSequence) {
                onStudyNameChanged(charSequence);
                return Unit.INSTANCE;
            }

            public final void onStudyNameChanged(CharSequence charSequence) {
                if (charSequence == null || StringsKt.isBlank(charSequence)) {
                    return;
                }
                // Typed text always replaces the study, including a StudyWithId picked from the
                // list, with a StudyByName.
                EvaluaFragment.formStateOf(EvaluaFragment.this).setStudy(new Evaluation.Study.StudyByName(String.valueOf(charSequence)));
            }
        }
        // The returned Closeable is kept so onDestroyView() closes it with the view; the same holds for each
        // debounce call below.
        registerCloseable(TextChangeDebouncer.debounce((EditText) findCachedViewById(AppResources.ViewIds.studyName), 1500L, new StudyNameWatcher()));
        final class SubjectNameWatcher extends Lambda<Unit> implements Function1<CharSequence, Unit> {
            SubjectNameWatcher() {
                super(1);
            }

            @Override
            public Unit invoke(CharSequence charSequence) {
                onSubjectNameChanged(charSequence);
                return Unit.INSTANCE;
            }

            public final void onSubjectNameChanged(CharSequence charSequence) {
                if (charSequence == null || StringsKt.isBlank(charSequence)) {
                    return;
                }
                // Reuses the current SubjectDraft, so the subject and department fields fill one
                // object. A SubjectWithId picked from the list is not reused and is replaced by a
                // new draft.
                Evaluation.Subject subject = EvaluaFragment.formStateOf(EvaluaFragment.this).getSubject();
                if (!(subject instanceof Evaluation.Subject.SubjectDraft)) {
                    subject = null;
                }
                Evaluation.Subject.SubjectDraft subjectDraft = (Evaluation.Subject.SubjectDraft) subject;
                if (subjectDraft == null) {
                    subjectDraft = new Evaluation.Subject.SubjectDraft(null, null, 3, null);
                }
                // subjectName text becomes the draft's id. restoreForm reads getId back into this
                // same field.
                subjectDraft.setId(String.valueOf(charSequence));
                EvaluaFragment.formStateOf(EvaluaFragment.this).setSubject(subjectDraft);
            }
        }
        registerCloseable(TextChangeDebouncer.debounce((EditText) findCachedViewById(AppResources.ViewIds.subjectName), 1500L, new SubjectNameWatcher()));
        final class DepartmentNameWatcher extends Lambda<Unit> implements Function1<CharSequence, Unit> {
            DepartmentNameWatcher() {
                super(1);
            }

            @Override
            public Unit invoke(CharSequence charSequence) {
                onDepartmentNameChanged(charSequence);
                return Unit.INSTANCE;
            }

            public final void onDepartmentNameChanged(CharSequence charSequence) {
                if (charSequence == null || StringsKt.isBlank(charSequence)) {
                    return;
                }
                // Same reuse rule as the subject watcher: an existing SubjectDraft is updated,
                // anything else is replaced.
                Evaluation.Subject subject = EvaluaFragment.formStateOf(EvaluaFragment.this).getSubject();
                if (!(subject instanceof Evaluation.Subject.SubjectDraft)) {
                    subject = null;
                }
                Evaluation.Subject.SubjectDraft subjectDraft = (Evaluation.Subject.SubjectDraft) subject;
                if (subjectDraft == null) {
                    subjectDraft = new Evaluation.Subject.SubjectDraft(null, null, 3, null);
                }
                // departmentName text becomes the draft's name, the counterpart of the id set by
                // the subject watcher.
                subjectDraft.setName(String.valueOf(charSequence));
                EvaluaFragment.formStateOf(EvaluaFragment.this).setSubject(subjectDraft);
            }
        }
        registerCloseable(TextChangeDebouncer.debounce((EditText) findCachedViewById(AppResources.ViewIds.departmentName), 1500L, new DepartmentNameWatcher()));
        final class ReasonWatcher extends Lambda<Unit> implements Function1<CharSequence, Unit> {
            ReasonWatcher() {
                super(1);
            }

            @Override
            public Unit invoke(CharSequence charSequence) {
                onReasonChanged(charSequence);
                return Unit.INSTANCE;
            }

            public final void onReasonChanged(CharSequence charSequence) {
                if (charSequence == null || StringsKt.isBlank(charSequence)) {
                    return;
                }
                // Only non-blank text reaches formState, so the reason restored later is the last
                // non-blank value typed.
                EvaluaFragment.formStateOf(EvaluaFragment.this).setReason(String.valueOf(charSequence));
            }
        }
        registerCloseable(TextChangeDebouncer.debounce((EditText) findCachedViewById(AppResources.ViewIds.reason), 1500L, new ReasonWatcher()));
        final class ProfessorNameWatcher extends Lambda<Unit> implements Function1<CharSequence, Unit> {
            ProfessorNameWatcher() {
                super(1);
            }

            @Override
            public Unit invoke(CharSequence charSequence) {
                onProfessorNameChanged(charSequence);
                return Unit.INSTANCE;
            }

            public final void onProfessorNameChanged(CharSequence charSequence) {
                if (charSequence == null || StringsKt.isBlank(charSequence)) {
                    return;
                }
                // professorName text is stored as the teacher, which restoreForm writes back into
                // the same field.
                EvaluaFragment.formStateOf(EvaluaFragment.this).setTeacher(String.valueOf(charSequence));
            }
        }
        registerCloseable(TextChangeDebouncer.debounce((EditText) findCachedViewById(AppResources.ViewIds.professorName), 1500L, new ProfessorNameWatcher()));
        final class StudentNameWatcher extends Lambda<Unit> implements Function1<CharSequence, Unit> {
            StudentNameWatcher() {
                super(1);
            }

            @Override
            public Unit invoke(CharSequence charSequence) {
                onStudentNameChanged(charSequence);
                return Unit.INSTANCE;
            }

            public final void onStudentNameChanged(CharSequence charSequence) {
                if (charSequence == null || StringsKt.isBlank(charSequence)) {
                    return;
                }
                // The four student watchers share one Student. The first non-blank field creates
                // it, and later fields set their own property on that object and store it again.
                Evaluation.Student student = EvaluaFragment.formStateOf(EvaluaFragment.this).getStudent();
                if (student == null) {
                    student = new Evaluation.Student(null, null, null, null, 15, null);
                }
                student.setName(String.valueOf(charSequence));
                EvaluaFragment.formStateOf(EvaluaFragment.this).setStudent(student);
            }
        }
        registerCloseable(TextChangeDebouncer.debounce((EditText) findCachedViewById(AppResources.ViewIds.studentName), 1500L, new StudentNameWatcher()));
        final class StudentEmailWatcher extends Lambda<Unit> implements Function1<CharSequence, Unit> {
            StudentEmailWatcher() {
                super(1);
            }

            @Override
            public Unit invoke(CharSequence charSequence) {
                onStudentEmailChanged(charSequence);
                return Unit.INSTANCE;
            }

            public final void onStudentEmailChanged(CharSequence charSequence) {
                if (charSequence == null || StringsKt.isBlank(charSequence)) {
                    return;
                }
                Evaluation.Student student = EvaluaFragment.formStateOf(EvaluaFragment.this).getStudent();
                if (student == null) {
                    student = new Evaluation.Student(null, null, null, null, 15, null);
                }
                // Email text is stored as typed. No format check is made here.
                student.setEmail(String.valueOf(charSequence));
                EvaluaFragment.formStateOf(EvaluaFragment.this).setStudent(student);
            }
        }
        registerCloseable(TextChangeDebouncer.debounce((EditText) findCachedViewById(AppResources.ViewIds.studentEmail), 1500L, new StudentEmailWatcher()));
        final class StudentPhoneWatcher extends Lambda<Unit> implements Function1<CharSequence, Unit> {
            StudentPhoneWatcher() {
                super(1);
            }

            @Override
            public Unit invoke(CharSequence charSequence) {
                onStudentPhoneChanged(charSequence);
                return Unit.INSTANCE;
            }

            public final void onStudentPhoneChanged(CharSequence charSequence) {
                if (charSequence == null || StringsKt.isBlank(charSequence)) {
                    return;
                }
                Evaluation.Student student = EvaluaFragment.formStateOf(EvaluaFragment.this).getStudent();
                if (student == null) {
                    student = new Evaluation.Student(null, null, null, null, 15, null);
                }
                student.setPhone(String.valueOf(charSequence));
                EvaluaFragment.formStateOf(EvaluaFragment.this).setStudent(student);
            }
        }
        registerCloseable(TextChangeDebouncer.debounce((EditText) findCachedViewById(AppResources.ViewIds.studentPhone), 1500L, new StudentPhoneWatcher()));
        final class StudentIdWatcher extends Lambda<Unit> implements Function1<CharSequence, Unit> {
            StudentIdWatcher() {
                super(1);
            }

            @Override
            public Unit invoke(CharSequence charSequence) {
                onStudentIdChanged(charSequence);
                return Unit.INSTANCE;
            }

            public final void onStudentIdChanged(CharSequence charSequence) {
                if (charSequence == null || StringsKt.isBlank(charSequence)) {
                    return;
                }
                Evaluation.Student student = EvaluaFragment.formStateOf(EvaluaFragment.this).getStudent();
                if (student == null) {
                    student = new Evaluation.Student(null, null, null, null, 15, null);
                }
                student.setId(String.valueOf(charSequence));
                EvaluaFragment.formStateOf(EvaluaFragment.this).setStudent(student);
            }
        }
        registerCloseable(TextChangeDebouncer.debounce((EditText) findCachedViewById(AppResources.ViewIds.studentId), 1500L, new StudentIdWatcher()));
        ((TextView) findCachedViewById(AppResources.ViewIds.sendEvaluaButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Sends whatever formState holds at the moment of the click. The fields are not
                // read again here.
                EvaluaFragment.presenterOf(EvaluaFragment.this).loadEvalua(EvaluaFragment.formStateOf(EvaluaFragment.this));
            }
        });
        ((AcademicDataPresenter) getPresenter()).loadApiStatus();
        // A school list kept from an earlier view is shown again without a new request. With none,
        // the presenter is asked to load it, and showSchools receives the result.
        List<EvaluaSchool> loadedSchools = this.schools;
        if (loadedSchools != null) {
            showSchools(loadedSchools);
        } else {
            ((AcademicDataPresenter) getPresenter()).loadSchools();
        }
        // Runs after the listeners are attached, so the switch and radio group listeners write the
        // same values back into formState. The LayoutTransition is added only afterwards, so the
        // visibility changes made here are not animated.
        restoreForm();
        ((LinearLayout) findCachedViewById(AppResources.ViewIds.formContent)).setLayoutTransition(new LayoutTransition());
    }

    /**
     * Closes the debouncers, dismisses any open picker and empties the view cache. A failure in
     * super.onDestroyView() or close() is rethrown unchanged through sneakyThrow and skips the remaining
     * steps.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // These are the debouncers added through registerCloseable in onViewCreated.
            for (Closeable closeable : this.closeables) {
                closeable.close();
            }
            Dialog schoolDialog = this.schoolDialog;
            if (schoolDialog != null) {
                schoolDialog.dismiss();
            }
            Dialog studyDialog = this.studyDialog;
            if (studyDialog != null) {
                studyDialog.dismiss();
            }
            Dialog subjectDialog = this.subjectDialog;
            if (subjectDialog != null) {
                subjectDialog.dismiss();
            }
            clearViewCache();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ViewLifecycle createPresenter() {
        return createEvaluaPresenter();
    }

    protected AcademicDataPresenter createEvaluaPresenter() {
        // Resolves the presenter and a BrowserNavigator from Kodein and attaches this fragment as
        // the presenter's view, so presenter results arrive in the show methods below.
        AcademicDataPresenter presenter = (AcademicDataPresenter) getKodein().Instance(new TypeReference<AcademicDataPresenter>() {
        }, null);
        presenter.setView(this);
        presenter.setNavigator((BrowserNavigator) getKodein().getKodein().Instance(new TypeReference<BrowserNavigator>() {
        }, null));
        return presenter;
    }

    @Override
    public void showSchools(List<EvaluaSchool> list) {
        // Kept for SchoolPickerClickListener, which builds its dialog items from this list.
        this.schools = list;
        ViewUtils.show((LinearLayout) findCachedViewById(AppResources.ViewIds.schoolButton));
        setFormEnabled(true);
    }

    @Override
    public void showStudies(List<EvaluaStudy> list) {
        // Read by StudyPickerClickListener. It is set back to null by showSelectedStudy(null)
        // whenever the school changes.
        this.studies = list;
        ViewUtils.show((LinearLayout) findCachedViewById(AppResources.ViewIds.studyButton));
        setFormEnabled(true);
    }

    @Override
    public void showSubjects(List<EvaluaSubject> list) {
        // Read by SubjectPickerClickListener. It is set back to null by showSelectedSubject(null)
        // whenever the study or school changes.
        this.subjects = list;
        ViewUtils.show((LinearLayout) findCachedViewById(AppResources.ViewIds.subjectButton));
        setFormEnabled(true);
    }

    @Override
    public void showApiStatus(boolean apiAvailable) {
        // Available: only the subjectLayoutApiNoOk layout is hidden, and the picker buttons keep
        // their current visibility. Unavailable: both the study and subject buttons are hidden and
        // that layout is shown.
        if (apiAvailable) {
            ViewUtils.hide((LinearLayout) findCachedViewById(AppResources.ViewIds.subjectLayoutApiNoOk));
        } else {
            ViewUtils.hide((LinearLayout) findCachedViewById(AppResources.ViewIds.studyButton));
            ViewUtils.hide((LinearLayout) findCachedViewById(AppResources.ViewIds.subjectButton));
            ViewUtils.show((LinearLayout) findCachedViewById(AppResources.ViewIds.subjectLayoutApiNoOk));
        }
        // Both outcomes enable the form and hide the app bar spinner.
        setFormEnabled(true);
    }

    @Override
    public void showProgress() {
        // Disables every leaf view of the form and shows the app bar spinner, which is the reverse
        // of setFormEnabled(true).
        setFormEnabled(false);
    }

    @Override
    public void showEvaluaSuccess() {
        // The spinner is hidden at once, but the form stays disabled until the snackbar is
        // dismissed.
        ViewUtils.hide((ProgressBar) getAppBar().findCachedView(AppResources.ViewIds.appBarSpinner));
        ResourceUtils.makeSnackbarFromRes(this, R.string.evalua_send_success, 0, 2, null).addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                // The isAdded() check skips the view work if the fragment was removed while the
                // snackbar was showing. Otherwise the form is cleared and enabled.
                if (EvaluaFragment.this.isAdded()) {
                    EvaluaFragment.resetFormState(EvaluaFragment.this);
                    EvaluaFragment.setFormEnabled(EvaluaFragment.this, true);
                }
            }
        }).show();
    }

    @Override
    public void showEvaluaIdError() {
        // Unlike success, formState and the fields are kept so the input can be corrected. The
        // form is only enabled again.
        ViewUtils.hide((ProgressBar) getAppBar().findCachedView(AppResources.ViewIds.appBarSpinner));
        ResourceUtils.makeSnackbarFromRes(this, R.string.evalua_malformed, 0, 2, null).addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                if (EvaluaFragment.this.isAdded()) {
                    EvaluaFragment.setFormEnabled(EvaluaFragment.this, true);
                }
            }
        }).show();
    }

    @Override
    public void showEvaluaError() {
        ViewUtils.hide((ProgressBar) getAppBar().findCachedView(AppResources.ViewIds.appBarSpinner));
        ResourceUtils.makeSnackbarFromRes(this, R.string.evalua_send_failure, Snackbar.LENGTH_LONG).addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                // After a retry the form stays disabled because a new send is already running.
                if (EvaluaFragment.this.isAdded() && event != DISMISS_EVENT_ACTION) {
                    EvaluaFragment.setFormEnabled(EvaluaFragment.this, true);
                }
            }
        }).setAction(R.string.retry, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Retry resends the current formState through the same loadEvalua call as the send
                // button.
                EvaluaFragment.presenterOf(EvaluaFragment.this).loadEvalua(EvaluaFragment.formStateOf(EvaluaFragment.this));
            }
        }).show();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_evalua;
    }

    @Override
    public Integer getTitleResId() {
        return Integer.valueOf(R.string.da_upm_section_evalua);
    }

    private final void resetFormState() {
        // The new state comes first, so showSelectedSchool(null) finds no stored school and clears
        // the study and subject levels.
        formState = new Evaluation(null, null, null, null, null, null, null, false, null, 511, null);
        // With null this only sets the not-selected text, so the school image is reset to
        // R.drawable.upm on the next line.
        showSelectedSchool(null);
        ((ImageView) findCachedViewById(AppResources.ViewIds.schoolImage)).setImageResource(R.drawable.upm);
        ((Switch) findCachedViewById(AppResources.ViewIds.coordinatorSwitch)).setChecked(false);
        ((RadioGroup) findCachedViewById(AppResources.ViewIds.typeOptions)).clearCheck();
        // Empties every EditText reached by forEachLeafView. The switch and radio group are not
        // EditTexts, which is why they are reset by the calls above.
        ViewUtils.forEachLeafView((LinearLayout) findCachedViewById(AppResources.ViewIds.formContent), ClearTextAction.INSTANCE);
    }

    private final void restoreForm() {
        // Each block below copies one part of formState into the views. A stored school brings
        // back its name, its drawable looked up by shortName, and the study button.
        EvaluaSchool school = formState.getSchool();
        if (school != null) {
            ((TextView) findCachedViewById(AppResources.ViewIds.schoolName)).setText(school.getName());
            ((ImageView) findCachedViewById(AppResources.ViewIds.schoolImage)).setImageResource(ResourceUtils.getResourceId(getContext(), school.getShortName(), "drawable"));
            ViewUtils.show((LinearLayout) findCachedViewById(AppResources.ViewIds.studyButton));
        }
        Evaluation.Study study = formState.getStudy();
        // A typed StudyByName goes back into the studyName field. A picked StudyWithId goes to the
        // studyNameApiOk label and also shows the subject button.
        if (study instanceof Evaluation.Study.StudyByName) {
            ((EditText) findCachedViewById(AppResources.ViewIds.studyName)).setText(((Evaluation.Study.StudyByName) study).getName());
        } else if (study instanceof Evaluation.Study.StudyWithId) {
            ((TextView) findCachedViewById(AppResources.ViewIds.studyNameApiOk)).setText(((Evaluation.Study.StudyWithId) study).getName());
            ViewUtils.show((LinearLayout) findCachedViewById(AppResources.ViewIds.subjectButton));
        }
        Evaluation.Subject subject = formState.getSubject();
        // A SubjectDraft fills subjectName from its id and departmentName from its name, as the
        // watchers stored them. A SubjectWithId fills the subjectNameApiOk label.
        if (subject instanceof Evaluation.Subject.SubjectDraft) {
            ((EditText) findCachedViewById(AppResources.ViewIds.subjectName)).setText(((Evaluation.Subject.SubjectDraft) subject).getId());
            ((EditText) findCachedViewById(AppResources.ViewIds.departmentName)).setText(((Evaluation.Subject.SubjectDraft) subject).getName());
        } else if (subject instanceof Evaluation.Subject.SubjectWithId) {
            ((TextView) findCachedViewById(AppResources.ViewIds.subjectNameApiOk)).setText(((Evaluation.Subject.SubjectWithId) subject).getName());
        }
        ((EditText) findCachedViewById(AppResources.ViewIds.professorName)).setText(formState.getTeacher());
        ((Switch) findCachedViewById(AppResources.ViewIds.coordinatorSwitch)).setChecked(formState.isSubjectCoordinator());
        ((EditText) findCachedViewById(AppResources.ViewIds.reason)).setText(formState.getReason());
        RadioGroup typeOptions = (RadioGroup) findCachedViewById(AppResources.ViewIds.typeOptions);
        Evaluation.EvaluationType type = formState.getType();
        // A null type maps to -1, which RadioGroup.check treats as clearing the selection. CLAIM
        // maps to R.id.claimButton and CONGRATULATION to R.id.congratulationButton.
        int checkedId;
        if (type == null) {
            checkedId = -1;
        } else {
            switch (type) {
                case CLAIM:
                    checkedId = R.id.claimButton;
                    break;
                case CONGRATULATION:
                    checkedId = R.id.congratulationButton;
                    break;
                default:
                    // Only the two constants above are mapped. Any other value throws.
                    throw new NoWhenBranchMatchedException();
            }
        }
        typeOptions.check(checkedId);
        // With no Student, each of the four student fields gets null text and is emptied.
        Evaluation.Student student = formState.getStudent();
        ((EditText) findCachedViewById(AppResources.ViewIds.studentName)).setText(student != null ? student.getName() : null);
        student = formState.getStudent();
        ((EditText) findCachedViewById(AppResources.ViewIds.studentEmail)).setText(student != null ? student.getEmail() : null);
        student = formState.getStudent();
        ((EditText) findCachedViewById(AppResources.ViewIds.studentPhone)).setText(student != null ? student.getPhone() : null);
        student = formState.getStudent();
        ((EditText) findCachedViewById(AppResources.ViewIds.studentId)).setText(student != null ? student.getId() : null);
    }

    // true hides the app bar spinner and enables the form, false does the opposite
    private final void setFormEnabled(boolean enabled) {
        ((ProgressBar) getAppBar().findCachedView(AppResources.ViewIds.appBarSpinner)).setVisibility(enabled ? View.GONE : View.VISIBLE);
        // A new SetEnabledAction carrying the flag is applied to the leaf views under formContent.
        ViewUtils.forEachLeafView((LinearLayout) findCachedViewById(AppResources.ViewIds.formContent), new SetEnabledAction(enabled));
    }

    /**
     * Shows the school name, or the not-selected text for null or a nameless school. Null or a
     * school other than the stored one then clears the study and subject selection; the stored
     * school leaves them as they are.
     */
    private final void showSelectedSchool(EvaluaSchool evaluaSchool) {
        String name;
        TextView textView = (TextView) findCachedViewById(AppResources.ViewIds.schoolName);
        if (evaluaSchool == null || (name = evaluaSchool.getName()) == null) {
            name = getString(R.string.evalua_not_selected);
        }
        textView.setText(name);
        // Example: with school A stored, picking B shows B's drawable, requests loadStudies with
        // B's id, stores B, and then clears the study and subject levels. Picking A again takes
        // the branch below and stops after the name update.
        if (evaluaSchool != null && (!Intrinsics.areEqual(evaluaSchool, formState.getSchool()))) {
            ((ImageView) findCachedViewById(AppResources.ViewIds.schoolImage)).setImageResource(ResourceUtils.getResourceId(getContext(), evaluaSchool.getShortName(), "drawable"));
            ((AcademicDataPresenter) getPresenter()).loadStudies(evaluaSchool.getId());
            formState.setSchool(evaluaSchool);
        } else if (evaluaSchool != null) {
            // The stored school was picked again, so the study and subject selections are kept.
            return;
        }
        // Reached for null or a new school. It clears the study level and, through
        // showSelectedStudy, the subject level.
        showSelectedStudy(null);
    }

    /**
     * A non-null study is stored with its id, its subjects are loaded and the study button stays
     * shown. Null drops the study list, hides the button and clears a study picked from the list
     * from formState (a typed one stays). Both paths then clear the subject.
     */
    private final void showSelectedStudy(EvaluaStudy evaluaStudy) {
        String name;
        TextView textView = (TextView) findCachedViewById(AppResources.ViewIds.studyNameApiOk);
        if (evaluaStudy == null || (name = evaluaStudy.getName()) == null) {
            name = getString(R.string.evalua_not_selected);
        }
        textView.setText(name);
        if (evaluaStudy != null) {
            // The picked study replaces any StudyByName typed earlier. Its id is also the argument
            // for loadSubjects.
            formState.setStudy(new Evaluation.Study.StudyWithId(evaluaStudy.getId(), evaluaStudy.getName()));
            ((AcademicDataPresenter) getPresenter()).loadSubjects(evaluaStudy.getId());
            ViewUtils.show((LinearLayout) findCachedViewById(AppResources.ViewIds.studyButton));
        } else {
            // Dropping the list keeps the study picker from offering studies of the previous
            // school until showStudies delivers new ones.
            this.studies = null;
            if (formState.getStudy() instanceof Evaluation.Study.StudyWithId) {
                formState.setStudy(null);
            }
            ViewUtils.hide((LinearLayout) findCachedViewById(AppResources.ViewIds.studyButton));
        }
        // Any study change, including clearing it, also clears the subject level.
        showSelectedSubject(null);
    }

    /**
     * A non-null subject is stored with its id and keeps its button shown. Null drops the subject
     * list, hides the button and clears a subject picked from the list from formState (a typed
     * one stays).
     */
    private final void showSelectedSubject(EvaluaSubject evaluaSubject) {
        String name;
        TextView textView = (TextView) findCachedViewById(AppResources.ViewIds.subjectNameApiOk);
        if (evaluaSubject == null || (name = evaluaSubject.getName()) == null) {
            name = getString(R.string.evalua_not_selected);
        }
        textView.setText(name);
        if (evaluaSubject != null) {
            // The picked subject replaces any SubjectDraft built by the subject and department
            // watchers.
            formState.setSubject(new Evaluation.Subject.SubjectWithId(evaluaSubject.getId(), evaluaSubject.getName()));
            ViewUtils.show((LinearLayout) findCachedViewById(AppResources.ViewIds.subjectButton));
        } else {
            this.subjects = null;
            if (formState.getSubject() instanceof Evaluation.Subject.SubjectWithId) {
                formState.setSubject(null);
            }
            ViewUtils.hide((LinearLayout) findCachedViewById(AppResources.ViewIds.subjectButton));
        }
    }

    private final void registerCloseable(Closeable closeable) {
        // Each Closeable added here is closed in onDestroyView.
        this.closeables.add(closeable);
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original Throwable propagate unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    private static final class Companion {
        /**
         * Holds no state. The two constructors only build the single instance kept in the
         * Companion field.
         */
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Looks a view up once and caches it by id. With no view, this returns null without
     * caching. A null findViewById result is stored, but it reads as a miss and is looked up again
     * on the next call.
     */
    @Override
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A miss, whether no entry or a stored null, falls through to a fresh findViewById.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
