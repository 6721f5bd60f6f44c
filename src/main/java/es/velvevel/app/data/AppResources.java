/*
 * Each method answers a Single, which emits one value or an error, so callers such as
 * HomePresenter choose the thread through their own schedulers.
 */
package es.velvevel.app.data;

import es.velvevel.app.model.CenterDelegation;
import es.velvevel.app.model.DegreeStudiesSection;
import es.velvevel.app.model.DegreeStudy;
import es.velvevel.app.model.MasterStudiesSection;
import es.velvevel.app.model.School;
import es.velvevel.app.model.SchoolAssociations;
import es.velvevel.app.model.Section;
import es.velvevel.app.model.SectionItem;
import es.velvevel.app.model.TeamMember;

import java.io.File;
import java.io.IOException;
import java.util.List;

import rx.Single;

/**
 * The app's bundled content: the UPM and VELVEVEL data and the files shipped as assets.
 */
public interface AppResources {

    /**
     * A copy of the named asset in the cache directory, e.g. "Docs/CorreoUPMGmail.pdf".
     */
    File getAsset(String name) throws IOException;

    /**
     * HomePresenter calls this only while no school is selected.
     */
    Single<List<School>> getSchools();

    Single<List<TeamMember>> getTeamMembers();

    Single<TeamMember> getTeamMember(String memberName);

    Single<DegreeStudy> getDegreeStudy(String id);

    Single<List<SectionItem>> getJrMembers();

    /**
     * The two member queries give section lists that JdMemberItemMapper and JrMemberItemMapper
     * flatten; those mappers fail on any section that is neither a text section nor a member
     * section.
     */
    Single<List<SectionItem>> getJdMembers();

    Single<List<DegreeStudiesSection>> getDegreeStudies();

    Single<List<MasterStudiesSection>> getMasters();

    Single<List<CenterDelegation>> getCenterDelegations();

    Single<List<String>> getEnglishTitles();

    Single<List<SchoolAssociations>> getAssociations();

    Single<List<Section>> getLibraries();
}
