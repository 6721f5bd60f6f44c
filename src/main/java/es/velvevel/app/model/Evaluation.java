/*
 * Mutable record describing one evaluation: a school, a kind (claim or congratulation), a
 * free-text reason, a student, a study, a subject, a teacher, a coordinator flag and an evaluaId.
 * Study and Subject are abstract bases whose nested subclasses carry an id-plus-name pair, only a
 * name, or, for subjects, an editable draft with nullable fields. Evaluation and Student store
 * whatever they are given, nulls included, while the id-carrying and name-only variants reject
 * nulls and cannot change. The mask constructors let callers leave arguments at their defaults,
 * which are always null or false.
 */
package es.velvevel.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Evaluation {

    /**
     * Kind of evaluation; it takes part in Evaluation's equality and hash through the enum's
     * identity-based equals and hashCode.
     */
    public enum EvaluationType {
        CLAIM, CONGRATULATION
    }

    /**
     * Mutable contact data for the evaluated student in which any field may be null. equals and
     * hashCode cover all four fields, so changing a Student that is already stored in a hash-based
     * collection leaves it under a stale hash.
     */
    public static final class Student {
        private String id;
        private String name;
        private String email;
        private String phone;

        public Student() {
            this(null, null, null, null);
        }

        public Student(String id, String name, String email, String phone) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.phone = phone;
        }

        public final String getId() {
            return id;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final String getName() {
            return name;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final String getEmail() {
            return email;
        }

        public final void setEmail(String email) {
            this.email = email;
        }

        public final String getPhone() {
            return phone;
        }

        public final void setPhone(String phone) {
            this.phone = phone;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Student) {
                    Student other = (Student) o;
                    // Equal only when id, name, email and phone all match, with two nulls counting
                    // as a match through Intrinsics.areEqual.
                    if (Intrinsics.areEqual((Object) this.id, (Object) other.id) && Intrinsics.areEqual((Object) this.name, (Object) other.name) && Intrinsics.areEqual((Object) this.email, (Object) other.email) && Intrinsics.areEqual((Object) this.phone, (Object) other.phone)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Null fields add 0, so a Student whose four fields are all null hashes to 0.
            int idHash = this.id != null ? this.id.hashCode() : 0;
            int result = idHash * 31 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 31 + (this.email != null ? this.email.hashCode() : 0);
            result = result * 31 + (this.phone != null ? this.phone.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Student(id=" + this.id + ", name=" + this.name + ", email=" + this.email + ", phone=" + this.phone + ")";
        }

        // Each set bit in mask replaces the matching argument with its default.
        public Student(String id, String name, String email, String phone, int mask, DefaultConstructorMarker marker) {
            // Bits 1, 2, 4 and 8 map to id, name, email and phone, so mask 5 (1+4) drops id and
            // email and keeps name and phone. The marker argument is never read.
            this((mask & 1) != 0 ? null : id,
                    (mask & 2) != 0 ? null : name,
                    (mask & 4) != 0 ? null : email,
                    (mask & 8) != 0 ? null : phone);
        }
    }


    /**
     * Abstract base for the subject attached to an evaluation; subclasses reach the private
     * no-argument constructor through the public marker overload by passing null.
     */
    public abstract static class Subject {
        private Subject() {
        }

        /**
         * The marker argument is ignored, and its only job is to give subclasses a non-private
         * constructor that delegates to the private one.
         */
        public Subject(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Editable subject whose id and name may be null and can be set later, unlike
         * SubjectWithId.
         */
        public static final class SubjectDraft extends Subject {
            private String id;
            private String name;

            public SubjectDraft() {
                // Mask 3 sets bits 1 and 2, so both id and name start as null.
                this(null, null, 3, null);
            }

            public SubjectDraft(String id, String name) {
                // Passing null selects the Subject(DefaultConstructorMarker) overload, which is
                // the only non-private base constructor.
                super(null);
                this.id = id;
                this.name = name;
            }

            // Each set bit in mask replaces the matching argument with its default.
            public SubjectDraft(String id, String name, int mask, DefaultConstructorMarker marker) {
                // Bit 1 clears id and bit 2 clears name, so mask 2 keeps id and nulls name.
                this((mask & 1) != 0 ? null : id,
                        (mask & 2) != 0 ? null : name);
            }

            public final String getId() {
                return this.id;
            }

            public final void setId(String id) {
                this.id = id;
            }

            public final String getName() {
                return this.name;
            }

            public final void setName(String name) {
                this.name = name;
            }
        }

        /**
         * id and name are final and are assigned once, after both have been passed to Intrinsics.checkNotNullParameter.
         */
        public static final class SubjectWithId extends Subject {
            private final String id;
            private final String name;


            public final String getId() {
                return this.id;
            }

            public final String getName() {
                return this.name;
            }

            public SubjectWithId(String id, String name) {
                super(null);
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(name, "name");
                this.id = id;
                this.name = name;
            }
        }
    }

    /**
     * Abstract base for the course of study; one subclass identifies it by name alone and the
     * other by id and name, and both are immutable and non-null.
     */
    public abstract static class Study {
        private Study() {
        }

        public Study(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Study known only by a required name.
         */
        public static final class StudyByName extends Study {
            private final String name;

            public final String getName() {
                return this.name;
            }

            public StudyByName(String name) {
                super(null);
                Intrinsics.checkNotNullParameter(name, "name");
                this.name = name;
            }
        }

        /**
         * Study identified by both a required id and a required name.
         */
        public static final class StudyWithId extends Study {
            private final String id;

            private final String name;

            public final String getId() {
                return this.id;
            }

            public final String getName() {
                return this.name;
            }

            public StudyWithId(String id, String name) {
                super(null);
                // Validation runs before assignment, so a null id throws even when name is valid.
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(name, "name");
                this.id = id;
                this.name = name;
            }
        }
    }

    private EvaluaSchool school;
    private EvaluationType type;
    private String reason;
    private Student student;
    private Study study;
    private Subject subject;
    private String teacher;
    /**
     * Defaults to false when the no-argument or mask constructor leaves it unset.
     */
    private boolean subjectCoordinator;
    /**
     * Has no getter or setter, so it keeps the value the constructor gave it, yet it still takes
     * part in equals, hashCode and toString.
     */
    private String evaluaId;

    public Evaluation() {
        // Mask 511 has all nine low bits set (1 through 256), so every field takes its default:
        // null, or false for subjectCoordinator.
        this(null, null, null, null, null, null, null, false, null, 511, null);
    }

    /**
     * Stores the arguments as given with no null checks, so any field may be null.
     */
    public Evaluation(EvaluaSchool school, EvaluationType type, String reason, Student student, Study study, Subject subject, String teacher, boolean subjectCoordinator, String evaluaId) {
        this.school = school;
        this.type = type;
        this.reason = reason;
        this.student = student;
        this.study = study;
        this.subject = subject;
        this.teacher = teacher;
        this.subjectCoordinator = subjectCoordinator;
        this.evaluaId = evaluaId;
    }

    public final EvaluaSchool getSchool() {
        return this.school;
    }

    public final void setSchool(EvaluaSchool school) {
        this.school = school;
    }

    public final EvaluationType getType() {
        return this.type;
    }

    public final void setType(EvaluationType type) {
        this.type = type;
    }

    public final String getReason() {
        return this.reason;
    }

    public final void setReason(String reason) {
        this.reason = reason;
    }

    public final Student getStudent() {
        return this.student;
    }

    public final void setStudent(Student student) {
        this.student = student;
    }

    public final Study getStudy() {
        return this.study;
    }

    public final void setStudy(Study study) {
        this.study = study;
    }

    public final Subject getSubject() {
        return this.subject;
    }

    public final void setSubject(Subject subject) {
        this.subject = subject;
    }

    public final String getTeacher() {
        return this.teacher;
    }

    public final void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public final boolean isSubjectCoordinator() {
        return this.subjectCoordinator;
    }

    public final void setSubjectCoordinator(boolean subjectCoordinator) {
        this.subjectCoordinator = subjectCoordinator;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Evaluation) {
                Evaluation other = (Evaluation) o;
                // Compares all nine fields, including evaluaId. The Study and Subject subclasses
                // do not override equals, so those two fields match only when both evaluations
                // hold the same instance or both hold null.
                if (Intrinsics.areEqual(this.school, other.school) && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual((Object) this.reason, (Object) other.reason) && Intrinsics.areEqual(this.student, other.student) && Intrinsics.areEqual(this.study, other.study) && Intrinsics.areEqual(this.subject, other.subject) && Intrinsics.areEqual((Object) this.teacher, (Object) other.teacher) && this.subjectCoordinator == other.subjectCoordinator && Intrinsics.areEqual((Object) this.evaluaId, (Object) other.evaluaId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Study and subject hash by identity for the same reason they compare by identity, so
        // equal evaluations still hash alike.
        int schoolHash = this.school != null ? this.school.hashCode() : 0;
        int result = schoolHash * 31 + (this.type != null ? this.type.hashCode() : 0);
        result = result * 31 + (this.reason != null ? this.reason.hashCode() : 0);
        result = result * 31 + (this.student != null ? this.student.hashCode() : 0);
        result = result * 31 + (this.study != null ? this.study.hashCode() : 0);
        result = result * 31 + (this.subject != null ? this.subject.hashCode() : 0);
        result = result * 31 + (this.teacher != null ? this.teacher.hashCode() : 0);
        // The coordinator flag enters as 1 or 0 before the final multiply; for example, a running
        // value of 2 with the flag true and a null evaluaId gives (2*31+1)*31+0 = 1953.
        result = (result * 31 + (this.subjectCoordinator ? 1 : 0)) * 31 + (this.evaluaId != null ? this.evaluaId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Study and Subject print as class name and hash, since their subclasses define no
        // toString.
        return "Evalua(school=" + this.school + ", type=" + this.type + ", reason=" + this.reason + ", student=" + this.student + ", study=" + this.study + ", subject=" + this.subject + ", teacher=" + this.teacher + ", subjectCoordinator=" + this.subjectCoordinator + ", evaluaId=" + this.evaluaId + ")";
    }

    // Each set bit in mask replaces the matching argument with its default.
    public Evaluation(EvaluaSchool school, EvaluationType type, String reason, Student student, Study study, Subject subject, String teacher, boolean subjectCoordinator, String evaluaId, int mask, DefaultConstructorMarker marker) {
        // Bits map to the parameters in declaration order, from 1 for school up to 256 for
        // evaluaId, and bit 128 resets subjectCoordinator to false. The marker is not read.
        this((mask & 1) != 0 ? null : school,
                (mask & 2) != 0 ? null : type,
                (mask & 4) != 0 ? null : reason,
                (mask & 8) != 0 ? null : student,
                (mask & 16) != 0 ? null : study,
                (mask & 32) != 0 ? null : subject,
                (mask & 64) != 0 ? null : teacher,
                (mask & 128) != 0 ? false : subjectCoordinator,
                (mask & 256) != 0 ? null : evaluaId);
    }
}
