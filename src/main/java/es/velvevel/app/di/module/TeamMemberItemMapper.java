/*
 * Converts a list of TeamMember into a list of TeamMemberViewModel so the conversion can be passed
 * to Rx as a Func1. The raw call(Object) casts its argument to List and hands it to toItems, which
 * copies image name, name, job, phone and email from each member.
 */
package es.velvevel.app.di.module;

import es.velvevel.app.model.TeamMember;
import es.velvevel.app.model.TeamMemberViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import rx.functions.Func1;

/**
 * Stateless, so the one shared INSTANCE serves every subscription.
 */
final class TeamMemberItemMapper<T, R> implements Func1 {
    public static final TeamMemberItemMapper INSTANCE = new TeamMemberItemMapper();

    @Override
    public Object call(Object obj) {
        // A non-List argument fails here with ClassCastException, and a null list throws in
        // toItems before any item is built.
        return toItems((List) obj);
    }

    public final List<TeamMemberViewModel> toItems(List<TeamMember> teamMembers) {
        // For a List this is its size, so 4 members give capacity 4. The default of 10 applies
        // only to non-collections.
        Collection<TeamMemberViewModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(teamMembers, 10));
        for (TeamMember it : teamMembers) {
            // One view model per member in input order; an empty list yields an empty list.
            TeamMemberViewModel teamMemberViewModel = new TeamMemberViewModel(it.getImageName(), it.getName(), it.getJob(), it.getPhone(), it.getEmail());
            arrayList.add(teamMemberViewModel);
        }
        // The list built above is returned directly, not copied, so the caller gets an ArrayList
        // it can modify.
        return (List<TeamMemberViewModel>) arrayList;
    }
}
