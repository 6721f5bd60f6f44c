/*
 * Turns a List<SectionItem>, the type that AppResources.getJdMembers and getJrMembers emit, into
 * one flat list of InfoItem rows. call is the raw rx entry point: it casts its argument and hands
 * it to toItems, which walks the sections once and builds the rows in order. JrMemberItemMapper
 * has the same body.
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
final class JdMemberItemMapper<T, R> implements Func1 {
    public static final JdMemberItemMapper INSTANCE = new JdMemberItemMapper();

    @Override
    public Object call(Object obj) {
        // Because of the raw cast, a non-List argument fails with ClassCastException before
        // toItems runs.
        return toItems((List) obj);
    }

    // Flattens every section into its title followed by its content items.
    public final List<InfoItem> toItems(List<? extends SectionItem> sections) {
        Collection<InfoItem> arrayList = new ArrayList<>();
        for (SectionItem sectionItem : sections) {
            List<InfoItem> list;
            // A text section always yields exactly two items: its title, then its description.
            if (sectionItem instanceof SectionItem.TextSection) {
                list = CollectionsKt.listOf(new InfoItem[]{
                        new InfoItem.TitleItem(sectionItem.getTitle()),
                        new InfoItem.DescriptionItem(((SectionItem.TextSection) sectionItem).getDescription())});
            } else {
                if (!(sectionItem instanceof SectionItem.MemberSection)) {
                    // Only text and member sections are handled. Any other subtype fails the whole
                    // mapping instead of skipping that section.
                    throw new NoWhenBranchMatchedException();
                }
                // Mutable so member items can follow the title. A section with 3 members becomes 4
                // items.
                list = CollectionsKt.mutableListOf(new InfoItem[]{new InfoItem.TitleItem(sectionItem.getTitle())});
                Iterable<Member> members = ((SectionItem.MemberSection) sectionItem).getMembers();
                // Capacity is the member count when getMembers() returns a Collection, and 10
                // otherwise; it only presizes the list.
                Collection<InfoItem> memberItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
                for (Member it : members) {
                    // Each member keeps only its name and school; any other Member data is dropped
                    // here.
                    memberItems.add(new InfoItem.MemberItem(it.getName(), it.getSchool()));
                }
                list.addAll(memberItems);
            }
            // Sections keep their input order, and an empty input gives an empty list.
            CollectionsKt.addAll(arrayList, list);
        }
        // arrayList was built as an ArrayList<InfoItem>, so it is returned as that list without a
        // copy.
        return (List<InfoItem>) arrayList;
    }
}
