package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MasterStudiesSection {
    private final String title;
    private final List<MasterStudy> masters;

    public final String getTitle() {
        return this.title;
    }

    public MasterStudiesSection(String title, List<MasterStudy> masters) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(masters, "masters");
        this.title = title;
        // The list is stored as given. Mutating it changes hashCode, so it must not change while
        // the section is a key in a hash collection.
        this.masters = masters;
    }

    public final List<MasterStudy> getMasters() {
        return this.masters;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            compare: {
                if (other instanceof MasterStudiesSection) {
                    MasterStudiesSection section = (MasterStudiesSection)other;
                    // List equality goes element by element, so the result depends on
                    // MasterStudy.equals.
                    if (Intrinsics.areEqual((Object) this.title, (Object) section.title) && Intrinsics.areEqual(this.masters, section.masters)) {
                        break compare;
                    }
                }

                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String value = this.title;
        int result = (value != null ? value.hashCode() : 0) * 31;
        List<MasterStudy> masterList = this.masters;
        return result + (masterList != null ? masterList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MasterStudiesSection(title=" + this.title + ", masters=" + this.masters + ")";
    }
}
