/*
 * Gives the screens one place to read view ids from: each constant in ViewIds copies the R.id
 * field of the very same name, so renaming or removing a layout id breaks compilation here rather
 * than at lookup. Neither class can be instantiated, and the constants are only read. The class
 * shares its simple name with the AppResources interface in es.velvevel.app.data, which holds
 * bundled content and not ids. The package in an import decides which one a caller gets.
 */
package es.velvevel.app;

/**
 * The app's resources as the screens read them. ViewIds holds the ids of the views they look up.
 */
public final class AppResources {
    /**
     * Private, so the outer class serves only as a namespace for ViewIds.
     */
    private AppResources() {
    }

    /**
     * Each field is static and final and holds the int that R.id holds for the same name, so
     * comparing against ViewIds.x or R.id.x gives the same result. When adding an id, keep its
     * name identical to the R.id entry, since the right-hand side is looked up by that name.
     */
    public static final class ViewIds {
        /**
         * Fields are in alphabetical order by name. A duplicate name would not compile, since two
         * fields of one class cannot share a name.
         */
        public static final int alertsCheckbox = R.id.alertsCheckbox;
        public static final int appBar = R.id.appBar;
        public static final int appBarSpinner = R.id.appBarSpinner;
        public static final int appBarText = R.id.appBarText;
        public static final int appBarToolbar = R.id.appBarToolbar;
        public static final int bottomBar = R.id.bottomBar;
        public static final int checkState = R.id.checkState;
        public static final int content = R.id.content;
        public static final int coordinatorSwitch = R.id.coordinatorSwitch;
        public static final int departmentName = R.id.departmentName;
        public static final int digitalArchiveContent = R.id.digitalArchiveContent;
        public static final int documentId = R.id.documentId;
        public static final int emailConfigurationButton = R.id.emailConfigurationButton;
        public static final int emptyView = R.id.emptyView;
        public static final int evaluaInfo = R.id.evaluaInfo;
        public static final int evaluaStatusContainer = R.id.evaluaStatusContainer;
        public static final int evaluaStatusText = R.id.evaluaStatusText;
        public static final int evaluaStatusTitle = R.id.evaluaStatusTitle;
        public static final int externalAccreditationText = R.id.externalAccreditationText;
        public static final int facebookButton = R.id.facebookButton;
        public static final int formContent = R.id.formContent;
        public static final int freeSoftwareContent = R.id.freeSoftwareContent;
        public static final int instagramButton = R.id.instagramButton;
        public static final int internalAccreditationText = R.id.internalAccreditationText;
        public static final int introductionText = R.id.introductionText;
        public static final int memberDescription = R.id.memberDescription;
        public static final int memberEmail = R.id.memberEmail;
        public static final int memberImage = R.id.memberImage;
        public static final int memberJob = R.id.memberJob;
        public static final int memberName = R.id.memberName;
        public static final int memberPhones = R.id.memberPhones;
        public static final int pdfView = R.id.pdfView;
        public static final int professorName = R.id.professorName;
        public static final int reason = R.id.reason;
        public static final int recyclerView = R.id.recyclerView;
        public static final int refreshLayout = R.id.refreshLayout;
        public static final int schoolButton = R.id.schoolButton;
        public static final int schoolImage = R.id.schoolImage;
        public static final int schoolName = R.id.schoolName;
        public static final int sendEvaluaButton = R.id.sendEvaluaButton;
        public static final int showMapButton = R.id.showMapButton;
        public static final int soundCheckbox = R.id.soundCheckbox;
        public static final int studentEmail = R.id.studentEmail;
        public static final int studentId = R.id.studentId;
        public static final int studentName = R.id.studentName;
        public static final int studentPhone = R.id.studentPhone;
        public static final int studyButton = R.id.studyButton;
        public static final int studyName = R.id.studyName;
        /**
         * studyNameApiOk and studyName are separate ids, as are subjectNameApiOk, subjectName and
         * subjectLayoutApiNoOk. Each copies its own R.id entry.
         */
        public static final int studyNameApiOk = R.id.studyNameApiOk;
        public static final int subjectButton = R.id.subjectButton;
        public static final int subjectLayoutApiNoOk = R.id.subjectLayoutApiNoOk;
        public static final int subjectName = R.id.subjectName;
        public static final int subjectNameApiOk = R.id.subjectNameApiOk;
        public static final int twitterButton = R.id.twitterButton;
        public static final int typeOptions = R.id.typeOptions;
        public static final int upmBookmyneAppContent = R.id.upmBookmyneAppContent;
        public static final int upmStudentsAppContent = R.id.upmStudentsAppContent;
        public static final int validB2TitlesButton = R.id.validB2TitlesButton;
        public static final int vibrationCheckbox = R.id.vibrationCheckbox;
        public static final int viewPager = R.id.viewPager;

        /**
         * Private, so ViewIds, like its outer class, is never instantiated and is read only
         * through its static fields.
         */
        private ViewIds() {
        }
    }
}
