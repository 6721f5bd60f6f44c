/*
 * Turns a document section into a flat list for the view and exports a chosen asset file.
 * loadSection looks the section up in the repository and emits, for each category, a title item
 * followed by one link item per document, all synchronously. downloadAsset reads the asset through
 * AppResources inside a Single. Its outcome goes either to the navigator, which saves the file, or
 * to the view as a download error, and both carry the same title.
 */
package es.velvevel.app.alerts.presenter.sections;

import es.velvevel.app.alerts.presenter.ExportView;
import es.velvevel.app.data.AppResources;
import es.velvevel.app.model.Document;
import es.velvevel.app.model.DocumentItem;
import es.velvevel.app.model.DocumentsCategory;
import es.velvevel.app.model.DocumentsSection;
import es.velvevel.app.mvp.NavigationPresenter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import rx.Single;
import rx.functions.Action1;

public final class SectionsPresenter extends NavigationPresenter<SectionsView, ExportView> {
    private final SectionRepository documentsUseCase;
    private final AppResources resources;

    /**
     * Defers getAsset until the Single is subscribed; an IOException it throws reaches the
     * subscriber as an error, not the caller.
     */
    final class AssetCallable implements Callable<File> {
        private final String assetName;

        AssetCallable(String assetName) {
            this.assetName = assetName;
        }

        @Override
        public File call() throws IOException {
            return SectionsPresenter.this.resources.getAsset(this.assetName);
        }
    }

    /**
     * The title is captured when the download starts, so the saved file and any error message
     * carry the same label.
     */
    final class SaveFileAction implements Action1 {
        private final CharSequence title;

        SaveFileAction(CharSequence title) {
            this.title = title;
        }

        public final void onFile(File it) {
            ExportView navigator = SectionsPresenter.this.getNavigator();
            CharSequence charSequence = this.title;
            navigator.saveToFile(charSequence, it);
        }

        @Override
        public void call(Object obj) {
            onFile((File) obj);
        }
    }

    final class DownloadErrorAction implements Action1 {
        private final CharSequence title;

        DownloadErrorAction(CharSequence title) {
            this.title = title;
        }

        /**
         * The throwable itself is dropped; the view only learns which title failed.
         */
        public final void onError(Throwable it) {
            SectionsView view = SectionsPresenter.this.getView();
            CharSequence charSequence = this.title;
            view.showDownloadError(charSequence);
        }

        @Override
        public void call(Object obj) {
            onError((Throwable) obj);
        }
    }

    public SectionsPresenter(AppResources resources, SectionRepository documentsUseCase) {
        this.resources = resources;
        this.documentsUseCase = documentsUseCase;
    }

    public static final AppResources getResources(SectionsPresenter presenter) {
        return presenter.resources;
    }

    public final void loadSection(DocumentType section) {
        // Starts empty so an unknown type still shows an empty list rather than nothing.
        List<DocumentItem> models = new ArrayList<>();
        getView().showLoading();
        DocumentsSection documentsSection = this.documentsUseCase.findSection(section);
        if (documentsSection != null) {
            Iterable<DocumentsCategory> categories = documentsSection.getCategories();
            Collection<DocumentItem> categoryItems = new ArrayList<>();
            for (DocumentsCategory category : categories) {
                // Sized for one title plus each document.
                ArrayList<DocumentItem> items = new ArrayList<>(category.getDocuments().size() + 1);
                items.add(new DocumentItem.DocumentSectionTitle(category.getCategoryName()));
                Iterable<Document> documents = category.getDocuments();
                // collectionSizeOrDefault uses the real size for collections and 10 otherwise,
                // only as a capacity hint.
                Collection<DocumentItem> links = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(documents, 10));
                for (Document document : documents) {
                    DocumentItem.DocumentLink documentLink = new DocumentItem.DocumentLink(document.getFilename(), document.getDisplayName());
                    links.add(documentLink);
                }
                CollectionsKt.addAll(items, links);
                // Title then links, category after category: for DA_UPM this yields 1+7+1+7 = 16
                // items.
                CollectionsKt.addAll(categoryItems, items);
            }
            models = (List<DocumentItem>) categoryItems;
        }
        // Called on every path, replacing the loading state shown at the start.
        getView().showSections(models);
    }

    public final void downloadAsset(CharSequence title, String assetName) {
        trackSubscription(applyAsync(Single.fromCallable(new AssetCallable(assetName)))
                .subscribe((Action1) new SaveFileAction(title), (Action1) new DownloadErrorAction(title)));
    }
}
