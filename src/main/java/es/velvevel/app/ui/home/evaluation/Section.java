package es.velvevel.app.ui.home.evaluation;

import es.velvevel.app.R;
import es.velvevel.app.model.SectionTile;

/**
 * Each constant pairs an icon drawable with a title string. getIconRes returns the icon and
 * getTitleRes the title. The declaration order is the order the repository lists them in.
 */
public enum Section implements SectionTile {
    CENTER_DELEGATIONS(R.drawable.ic_center_delegations, R.string.da_upm_section_center_delegations),
    TEAM(R.drawable.ic_team, R.string.da_upm_section_team),
    MEMBERS(R.drawable.ic_team, R.string.da_upm_section_members),
    DOCS(R.drawable.ic_docs, R.string.da_upm_section_docs),
    SCHEDULE(R.drawable.ic_schedule, R.string.da_upm_section_schedule),
    EVALUA(R.drawable.ic_evalua, R.string.da_upm_section_evalua),
    TIC(R.drawable.ic_tic, R.string.da_upm_section_tic),
    CONTACT(R.drawable.ic_contact, R.string.da_upm_section_contact);

    private final int iconRes;
    private final int titleRes;

    private Section(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    @Override
    public int getIconRes() {
        return this.iconRes;
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }
}
