/*
 * Holds a fixed, in-memory catalogue of documents grouped into sections and categories, and looks
 * sections up by type. Each of the three DocumentType values maps to exactly one section in the
 * list, so with the list as it stands, a lookup with a non-null type always finds a section.
 * Nothing loads or changes the catalogue at runtime. SectionsPresenter reads it through
 * findSection and flattens the result for display.
 */
package es.velvevel.app.alerts.presenter.sections;

import es.velvevel.app.model.Document;
import es.velvevel.app.model.DocumentsCategory;
import es.velvevel.app.model.DocumentsSection;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SectionRepository {
    /**
     * Built once per instance. Each Document takes the file or asset name first and the display
     * name second, and SectionsPresenter passes both on as a link. As listed, the DA_UPM section
     * has two categories of seven documents each, UPM has one category of six, and NATIONAL has
     * one category of two.
     */
    private final List<DocumentsSection> sections = CollectionsKt.listOf(
            new DocumentsSection(DocumentType.DA_UPM, CollectionsKt.listOf(
                    new DocumentsCategory("Resúmenes de normativas", CollectionsKt.listOf(
                            new Document("ResumenNormativaEvaluacion", "Resumen de la Normativa de Evaluación del Aprendizaje en las Titulaciones de Grado y Máster"),
                            new Document("ResumenNormativaPlanificacion", "Resumen de la Normativa de Planificación Académica y Seguimiento"),
                            new Document("ResumenNormativaReconocimientoYTransferencia", "Resumen de la Normativa de Reconocimiento y Transferencia de Créditos"),
                            new Document("ResumenReglamentoTipoDepartamentos", "Resumen del Reglamento tipo de Departamentos"),
                            new Document("ResumenReglamentoDefensor", "Resumen del Reglamento del Defensor Universitario"),
                            new Document("ResumenNormativaPermanencia", "Resumen de la Normativa de Permanencia"),
                            new Document("ResumenNormativaEstudiantesVisitantes", "Resumen de la Normativa de los Estudiantes Visitantes"))),
                    new DocumentsCategory("Consejo Ejemplo", CollectionsKt.listOf(
                            new Document("EstatutosDA-UPM", "Estatutos Consejo Ejemplo"),
                            new Document("RRI-DA-UPM", "Reglamento de Régimen Interior de Consejo Ejemplo"),
                            new Document("ReglamentoElectoralDA-UPM", "Reglamento Electoral Consejo Ejemplo"),
                            new Document("RRI-DelegacionesCentro", "Reglamento Tipo – Delegación de Centro"),
                            new Document("NormativaEconomicaDA-UPM", "Normativa Económica de Consejo Ejemplo"),
                            new Document("CGT-DA-UPM", "Criterios Generales de Tesorería 2017"),
                            new Document("ProcedimientoEVALUA", "Procedimiento EVALÚA"))))),
            new DocumentsSection(DocumentType.UPM, CollectionsKt.listOf(
                    new DocumentsCategory("UPM", CollectionsKt.listOf(
                            new Document("EstatutosUPM", "Estatutos UPM"),
                            new Document("NormativaAccesoMatriculacion", "Normativa de Acceso y matriculación (2017-2018)"),
                            new Document("NormativaPermanencia", "Normativa de Permanencia"),
                            new Document("NormativaReconocimientoTransferenciaCreditos", "Normativa de Reconocimiento y Transferencia de Créditos"),
                            new Document("NormativaEvaluacionPosteriorRD1393-2007", "Normativa de evaluación (planes de estudio posteriores al RD 1393/2007)"),
                            new Document("NormativaEvaluacionAnteriorRD1393-2007", "Normativa evaluación (planes de estudio anteriores al RD 1393/2007)"))))),
            new DocumentsSection(DocumentType.NATIONAL, CollectionsKt.listOf(
                    new DocumentsCategory("Nacional", CollectionsKt.listOf(
                            new Document("EstatutoEstudiante", "Estatuto del Estudiante"),
                            new Document("ResumenBecasMECD", "Resumen de la convocatoria de becas del MECD 2017-2018 elaborado por Consejo Ejemplo"))))));

    // Returns the first section of the given type, or null if there is none.
    public final DocumentsSection findSection(DocumentType section) {
        // Sections are scanned in declared order, so if two shared a type the earlier one would
        // win.
        Iterator iterator = this.sections.iterator();
        Object element;
        // The loop exits only through one of the two breaks: the end of the list or a match.
        do {
            if (!iterator.hasNext()) {
                // Falling off the end leaves element null, which the final cast returns unchanged.
                element = null;
                break;
            }
            element = iterator.next();
            // Intrinsics.areEqual is a null-safe equals; for enum values it amounts to identity,
            // and a null argument matches no section here.
            if (Intrinsics.areEqual(((DocumentsSection) element).getSection(), section)) {
                break;
            }
        } while (true);
        return (DocumentsSection) element;
    }
}
