/*
 * Flattens a List<SectionItem>, the type that AppResources.getJrMembers and getJdMembers emit,
 * into InfoItem rows: a title row per section, followed by either a description row or one row per
 * member. The raw call method casts its argument and delegates to toItems, and the result replaces
 * the whole input in the rx stream. Its body matches JdMemberItemMapper line for line, so any
 * change to the row layout must be made in both to keep them alike.
 */
package es.velvevel.app.alerts.presenter.module.members;

import es.velvevel.app.model.InfoItem;
import es.velvevel.app.model.Member;
import es.velvevel.app.model.SectionItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import rx.functions.Func1;

/**
 * Stateless, so the one shared INSTANCE serves every subscription.
 */
final class JrMemberItemMapper<T, R> implements Func1 {
    public static final JrMemberItemMapper INSTANCE = new JrMemberItemMapper();

    @Override
    public Object call(Object obj) {
        // A non-List argument fails here with ClassCastException.
        return toItems((List) obj);
    }

    // Flattens every section into its title followed by its content items.
    public final List<InfoItem> toItems(List<? extends SectionItem> sections) {
        Collection<InfoItem> arrayList = new ArrayList<>();
        // Iterating a null list throws NullPointerException.
        for (SectionItem sectionItem : sections) {
            List<InfoItem> list;
            // A text section always becomes two items, title first, then description.
            if (sectionItem instanceof SectionItem.TextSection) {
                list = CollectionsKt.listOf(new InfoItem[]{
                        new InfoItem.TitleItem(sectionItem.getTitle()),
                        new InfoItem.DescriptionItem(((SectionItem.TextSection) sectionItem).getDescription())});
            } else {
                // Subtypes other than text and member sections fail the entire mapping rather than
                // being dropped.
                if (!(sectionItem instanceof SectionItem.MemberSection)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Mutable list with the title first, so the members can be appended. For example,
                // 2 members give 3 items.
                list = CollectionsKt.mutableListOf(new InfoItem[]{new InfoItem.TitleItem(sectionItem.getTitle())});
                Iterable<Member> members = ((SectionItem.MemberSection) sectionItem).getMembers();
                // Presized to the member count if getMembers() gives a Collection, else to 10.
                Collection<InfoItem> memberItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
                for (Member it : members) {
                    // Only name and school are carried into the row.
                    memberItems.add(new InfoItem.MemberItem(it.getName(), it.getSchool()));
                }
                list.addAll(memberItems);
            }
            // Section order is kept; an empty section list yields an empty result.
            CollectionsKt.addAll(arrayList, list);
        }
        // Returned directly; no copy is made of arrayList.
        return (List<InfoItem>) arrayList;
    }
}
