/*
 * Checks a form before it is sent. Every required field must be present and hold more than
 * whitespace, and the study and subject must each be one of the accepted subtypes. The public
 * isValid fans out to two private overloads, and all three rely on filled.
 */
package es.velvevel.app.core.data;

import es.velvevel.app.model.Evaluation;

/**
 * Tells whether an EVALÚA form holds everything that is sent with it.
 */
public final class EvaluationValidator {

    private EvaluationValidator() {
    }

    public static boolean isValid(Evaluation evaluation) {
        Evaluation.Student student = evaluation.getStudent();
        // The && chain stops at the first failure; for example, a blank teacher returns false
        // before any student field is checked.
        return evaluation.getSchool() != null && evaluation.getType() != null
                && filled(evaluation.getReason()) && filled(evaluation.getTeacher())
                && student != null && filled(student.getName()) && filled(student.getEmail())
                && filled(student.getPhone()) && filled(student.getId())
                && isValid(evaluation.getStudy()) && isValid(evaluation.getSubject());
    }

    private static boolean isValid(Evaluation.Study study) {
        if (study instanceof Evaluation.Study.StudyWithId) {
            return filled(((Evaluation.Study.StudyWithId) study).getId());
        }
        // A null study, or any subtype other than these two, is not valid.
        return study instanceof Evaluation.Study.StudyByName && filled(((Evaluation.Study.StudyByName) study).getName());
    }

    private static boolean isValid(Evaluation.Subject subject) {
        if (subject instanceof Evaluation.Subject.SubjectWithId) {
            return filled(((Evaluation.Subject.SubjectWithId) subject).getId());
        }
        if (subject instanceof Evaluation.Subject.SubjectDraft) {
            Evaluation.Subject.SubjectDraft draft = (Evaluation.Subject.SubjectDraft) subject;
            return filled(draft.getId()) && filled(draft.getName());
        }
        // Null and other subject subtypes are rejected.
        return false;
    }

    private static boolean filled(String text) {
        // For example, "  " trims to empty and fails, while " a " passes.
        return text != null && !text.trim().isEmpty();
    }
}
