/*
 * Loads every bundled asset through AssetDataRepository with the real ResponseMapper and
 * HtmlTextParser, blocking on each Single. It checks that fields land in the right models,
 * including nested sections. It also checks how degree studies are looked up by id, and that an
 * unknown id is an error.
 */
package es.velvevel.app.data3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import es.velvevel.app.data.ResponseMapper;
import es.velvevel.app.model.CenterDelegation;
import es.velvevel.app.model.DegreeStudiesSection;
import es.velvevel.app.model.School;
import es.velvevel.app.model.Section;
import es.velvevel.app.model.SectionItem;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Single;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class AssetDataRepositoryTest {
    /**
     * The Robolectric application context gives the repository access to the app's assets and
     * resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final AssetDataRepository resources = new AssetDataRepository(context, new ResponseMapper(new HtmlTextParser()));

    private static <T> T load(Single<T> single) {
        return single.toBlocking().value();
    }

    @Test
    public void everyAssetLoadsIntoItsModels() throws Exception {
        School school = load(resources.getSchools()).get(0);
        assertEquals("etsiinf", school.getShortname());
        // A delta of 0.0 demands the exact parsed longitude.
        assertEquals(-3.8391, school.getLongitude(), 0.0);
        assertEquals("Secretaría", load(resources.getTeamMember("Pablo Ruiz")).getJob());
        assertEquals(3, load(resources.getTeamMembers()).size());
        assertEquals(2, load(resources.getMasters()).get(0).getMasters().size());
        assertEquals("IELTS (5,5 o superior)", load(resources.getEnglishTitles()).get(1));
        assertEquals("Club de Robótica", load(resources.getAssociations()).get(0).getAssociations().get(1).getName());

        List<SectionItem> jr = load(resources.getJrMembers());
        // The first junior item is text whose description comes from a string resource, not from
        // the asset file.
        assertEquals(context.getString(es.velvevel.app.R.string.da_upm_jr_description), ((SectionItem.TextSection) jr.get(0)).getDescription());
        assertEquals(3, ((SectionItem.MemberSection) jr.get(1)).getMembers().size());
        assertEquals(2, ((SectionItem.MemberSection) load(resources.getJdMembers()).get(1)).getMembers().size());

        List<Section> libraries = load(resources.getLibraries());
        assertEquals("Bibliotecas", ((Section.TextSection) libraries.get(0)).getTitle());
        assertEquals("Préstamo", ((Section.LibrariesSection) libraries.get(1)).getLibraries().get(0).getName());

        List<CenterDelegation> delegations = load(resources.getCenterDelegations());
        assertEquals(2, delegations.get(0).getPhoneNumbers().size());
        // A delegation without a Facebook address gets null, not an empty string.
        assertNull(delegations.get(1).getFacebookURL());

        // getAsset hands back a File, so the asset can be read from disk by path.
        File pdf = resources.getAsset("Docs/CorreoUPMGmail.pdf");
        // ISO-8859-1 maps each byte to one char, so binary PDF bytes decode without error and the
        // "%PDF-" header can be compared.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF-"));
    }

    @Test
    public void degreeStudiesAreNumberedAcrossSectionsAndFoundById() {
        List<DegreeStudiesSection> sections = load(resources.getDegreeStudies());
        // Ids come from a numbering that runs across sections, so the first study of the second
        // section is "2" and not "1".
        assertEquals("2", sections.get(1).getStudies().get(0).getId());
        assertEquals("Grado en Matemáticas e Informática", load(resources.getDegreeStudy("2")).getName());

        TestSubscriber<Object> unknown = TestSubscriber.create();
        resources.getDegreeStudy("99").subscribe(unknown);
        // An unknown id errors with NoSuchElementException instead of completing empty.
        unknown.assertError(NoSuchElementException.class);
    }
}
