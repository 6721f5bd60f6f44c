/*
 * Serves the app's bundled JSON data and raw asset files through the AppResources interface. Each
 * dataset has an inner loader that reads one JSON file from the APK assets, times the read and
 * passes the JSON array to the ResponseMapper. The constructor wraps every loader in a Single
 * through RxExtensionsKt.toSingle, and the getters return those same Single objects. The loaders
 * and getAsset share one AssetManager, which a Kotlin lazy fetches from the Context. getTeamMember
 * and getDegreeStudy each find one item by mapping over a list Single, and the static accessors
 * give the inner loaders the private context, assets and parser.
 */
package es.velvevel.app.data3;

import android.content.Context;
import android.content.res.AssetManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import es.velvevel.app.R;
import es.velvevel.app.data.AppResources;
import es.velvevel.app.data.ResponseMapper;
import es.velvevel.app.extensions.AssetJsonKt;
import es.velvevel.app.model.CenterDelegation;
import es.velvevel.app.model.DegreeStudiesSection;
import es.velvevel.app.model.DegreeStudy;
import es.velvevel.app.model.MasterStudiesSection;
import es.velvevel.app.model.School;
import es.velvevel.app.model.SchoolAssociations;
import es.velvevel.app.model.Section;
import es.velvevel.app.model.SectionItem;
import es.velvevel.app.model.TeamMember;
import es.velvevel.app.rx.RxExtensionsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import rx.Single;

public final class AssetDataRepository implements AppResources {
   /**
    * Kotlin's default lazy is synchronized, so the first getValue runs AssetsLoader once and every
    * later call, from any loader or from getAsset, reuses the stored AssetManager.
    */
   private final Lazy assetsLazy;
   private final Context context;
   /**
    * Each Single field is assigned once in the constructor from its loader and returned unchanged
    * by its getter, so all callers of a getter share the same instance.
    */
   private final Single<List<DegreeStudiesSection>> degreeStudies;
   private final ResponseMapper modelParser;
   private final Single<List<MasterStudiesSection>> masters;
   private final Single<List<School>> centers;
   private final Single<List<CenterDelegation>> centerDelegations;
   private final Single<List<String>> englishTitles;
   private final Single<List<SchoolAssociations>> associations;
   private final Single<List<Section>> libraries;
   private final Single<List<SectionItem>> jdMembers;
   private final Single<List<SectionItem>> jrMembers;
   private final Single<List<TeamMember>> teamMembers;

   public AssetDataRepository(Context context, ResponseMapper modelParser) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(modelParser, "modelParser");
      this.context = context;
      this.modelParser = modelParser;
      // The lazy is created before the loaders are wrapped, so it exists whenever a loader asks
      // for assets; a loader only holds a reference to this repository and reads nothing until it
      // is invoked.
      this.assetsLazy = LazyKt.lazy(new AssetsLoader());
      this.centers = RxExtensionsKt.toSingle(new CentersLoader());
      this.teamMembers = RxExtensionsKt.toSingle(new TeamMembersLoader());
      this.jrMembers = RxExtensionsKt.toSingle(new JrMembersLoader());
      this.jdMembers = RxExtensionsKt.toSingle(new JdMembersLoader());
      this.degreeStudies = RxExtensionsKt.toSingle(new StudiesLoader());
      this.masters = RxExtensionsKt.toSingle(new MastersLoader());
      this.centerDelegations = RxExtensionsKt.toSingle(new CenterDelegationsLoader());
      this.englishTitles = RxExtensionsKt.toSingle(new EnglishTitlesLoader());
      this.associations = RxExtensionsKt.toSingle(new AssociationsLoader());
      this.libraries = RxExtensionsKt.toSingle(new LibrariesLoader());
   }

   /**
    * These static accessors let the inner loader classes reach the private context, the lazily
    * resolved AssetManager and the parser of the repository that owns them.
    */
   public static final Context contextOf(AssetDataRepository repository) {
      return repository.context;
   }

   public static final AssetManager assetsOf(AssetDataRepository repository) {
      return repository.getAssets();
   }

   public static final ResponseMapper parserOf(AssetDataRepository repository) {
      return repository.modelParser;
   }

   private final AssetManager getAssets() {
      return (AssetManager)this.assetsLazy.getValue();
   }

   /**
    * Returns a File in the app cache directory with the asset's relative name, copying the asset
    * there on the first request. An existing file is returned without reading the asset again, so
    * the cache keeps whatever the first copy wrote. For a name such as "UPM/Centers.json", the
    * file goes into a UPM subdirectory of the cache, which is created first.
    */
   @Override
   public File getAsset(String name) throws IOException {
      Intrinsics.checkNotNullParameter(name, "name");
      File file = new File(this.context.getCacheDir(), name);
      if(!file.exists()) {
         String separator = File.separator;
         Intrinsics.checkNotNullExpressionValue((Object)separator, "File.separator");
         // A name without a separator goes straight into the cache directory, which already
         // exists, so only nested names need mkdirs. The mkdirs result is not checked; if the
         // directory is missing, the FileOutputStream below fails with an IOException.
         if(StringsKt.contains((CharSequence)name, (CharSequence)separator, false)) {
            file.getParentFile().mkdirs();
         }

         // The asset is opened before the FileOutputStream is created, and both are closed after
         // the copy. An unknown asset name therefore throws IOException without
         // leaving an empty file in the cache.
         try (InputStream asset = this.getAssets().open(name); OutputStream copy = new FileOutputStream(file)) {
            // Copies in chunks of Kotlin's 8 KB default buffer until the asset stream ends.
            ByteStreamsKt.copyTo(asset, copy, ConstantsKt.DEFAULT_BUFFER_SIZE);
         }
      }

      return file;
   }

   @Override
   public Single<List<School>> getSchools() {
      return this.centers;
   }

   @Override
   public Single<List<TeamMember>> getTeamMembers() {
      return this.teamMembers;
   }

   /**
    * Maps the shared team list to one member by exact, case-sensitive String equality;
    * Intrinsics.areEqual also counts two null names as equal. When no member matches, the
    * NoSuchElementException is thrown inside map, so subscribers receive it as an error instead of
    * this method throwing it.
    */
   @Override
   public Single<TeamMember> getTeamMember(final String memberName) {
      Intrinsics.checkNotNullParameter(memberName, "memberName");
      // Only the building of the mapped Single happens between these timestamps; the list search
      // runs later, when the returned Single is subscribed.
      long startTime = System.currentTimeMillis();
      Single single = this.getTeamMembers().map((rx.functions.Func1)(new rx.functions.Func1() {
         // Picks the first member whose name matches.
         public final TeamMember selectTeamMember(List members) {
            for(Object member : members) {
               if(Intrinsics.areEqual((Object)((TeamMember)member).getName(), (Object)memberName)) {
                  return (TeamMember)member;
               }
            }

            throw new NoSuchElementException("Collection contains no element matching the predicate.");
         }

         @Override
         public Object call(Object members) {
            return this.selectTeamMember((List)members);
         }
      }));
      Intrinsics.checkNotNullExpressionValue(single, "teamMembers.map {\n      \u2026= memberName }\n         }");
      // The elapsed text is the millisecond difference plus " ms": start 1000 and end 1003 print
      // "3 ms", written with System.out.
      String elapsed = System.currentTimeMillis() - startTime + " ms";
      System.out.println("Get team member took " + elapsed);
      Intrinsics.checkNotNullExpressionValue(single, "printMeasuredTime(\"Get t\u2026Name }\n         }\n      }");
      return single;
   }

   /**
    * Sections are joined in list order. If two sections both hold a study with id "X", the one in
    * the earlier section is returned. An unknown id ends in a NoSuchElementException that
    * subscribers receive as an error.
    */
   @Override
   public Single<DegreeStudy> getDegreeStudy(final String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      long startTime = System.currentTimeMillis();
      Single single = this.getDegreeStudies().map((rx.functions.Func1)(new rx.functions.Func1() {
         // Flattens the studies of every section and picks the one with the given id.
         public final DegreeStudy selectDegreeStudy(List sections) {
            Collection studies = (Collection)new ArrayList<>();
            for(DegreeStudiesSection section : (Iterable<DegreeStudiesSection>)sections) {
               CollectionsKt.addAll(studies, (Iterable)section.getStudies());
            }

            for(Object study : studies) {
               if(Intrinsics.areEqual((Object)((DegreeStudy)study).getId(), (Object)id)) {
                  return (DegreeStudy)study;
               }
            }

            throw new NoSuchElementException("Collection contains no element matching the predicate.");
         }

         @Override
         public Object call(Object sections) {
            return this.selectDegreeStudy((List)sections);
         }
      }));
      Intrinsics.checkNotNullExpressionValue(single, "degreeStudies.map {\n    \u2026 it.id == id }\n         }");
      String elapsed = System.currentTimeMillis() - startTime + " ms";
      System.out.println("Get degree study took " + elapsed);
      Intrinsics.checkNotNullExpressionValue(single, "printMeasuredTime(\"Get d\u2026= id }\n         }\n      }");
      return single;
   }

   @Override
   public Single<List<SectionItem>> getJrMembers() {
      return this.jrMembers;
   }

   @Override
   public Single<List<SectionItem>> getJdMembers() {
      return this.jdMembers;
   }

   @Override
   public Single<List<DegreeStudiesSection>> getDegreeStudies() {
      return this.degreeStudies;
   }

   @Override
   public Single<List<MasterStudiesSection>> getMasters() {
      return this.masters;
   }

   @Override
   public Single<List<CenterDelegation>> getCenterDelegations() {
      return this.centerDelegations;
   }

   @Override
   public Single<List<String>> getEnglishTitles() {
      return this.englishTitles;
   }

   @Override
   public Single<List<SchoolAssociations>> getAssociations() {
      return this.associations;
   }

   @Override
   public Single<List<Section>> getLibraries() {
      return this.libraries;
   }

   /**
    * Resolves the AssetManager from the repository's Context; it runs only through assetsLazy, so
    * it runs at most once.
    */
   final class AssetsLoader extends Lambda implements Function0 {
      AssetsLoader() {
         super(0);
      }

      public final AssetManager load() {
         return AssetDataRepository.contextOf(AssetDataRepository.this).getAssets();
      }

      @Override
      public Object invoke() {
         return this.load();
      }
   }

   final class CentersLoader extends Lambda implements Function0 {
      CentersLoader() {
         super(0);
      }

      /**
       * UPM/Centers.json must hold a JSON array at its root, because Gson's getAsJsonArray throws
       * IllegalStateException for any other element. An asset that cannot be read fails inside
       * readJson before parsing. The printed time covers both the read and the parse.
       */
      public final List<School> load() {
         long startTime = System.currentTimeMillis();
         JsonElement json = AssetJsonKt.readJson(AssetDataRepository.assetsOf(AssetDataRepository.this), "UPM/Centers.json", null, 2, null);
         List<School> centers = AssetDataRepository.parserOf(AssetDataRepository.this).parseSchools(json.getAsJsonArray());
         String elapsed = System.currentTimeMillis() - startTime + " ms";
         System.out.println("Read centers JSON took " + elapsed);
         return centers;
      }

      @Override
      public Object invoke() {
         return this.load();
      }
   }

   final class TeamMembersLoader extends Lambda implements Function0 {
      TeamMembersLoader() {
         super(0);
      }

      /**
       * Follows the same read, parse and timing steps as CentersLoader for
       * VELVEVEL/VELVEVELTeam.json; getTeamMember searches the list this returns.
       */
      public final List<TeamMember> load() {
         long startTime = System.currentTimeMillis();
         JsonElement json = AssetJsonKt.readJson(AssetDataRepository.assetsOf(AssetDataRepository.this), "VELVEVEL/VELVEVELTeam.json", null, 2, null);
         List<TeamMember> members = AssetDataRepository.parserOf(AssetDataRepository.this).parseTeamMembers(json.getAsJsonArray());
         String elapsed = System.currentTimeMillis() - startTime + " ms";
         System.out.println("Read VELVEVEL Team JSON took " + elapsed);
         return members;
      }

      @Override
      public Object invoke() {
         return this.load();
      }
   }

   final class JrMembersLoader extends Lambda implements Function0 {
      JrMembersLoader() {
         super(0);
      }

      /**
       * Always returns exactly two items, in fixed order. First comes the description text section
       * from string resources, then the member section parsed from VELVEVEL/JR.json. JdMembersLoader
       * builds the same shape with the same titles; only the asset file and the description string
       * differ.
       */
      public final List<SectionItem> load() {
         long startTime = System.currentTimeMillis();
         JsonElement json = AssetJsonKt.readJson(AssetDataRepository.assetsOf(AssetDataRepository.this), "VELVEVEL/JR.json", null, 2, null);
         List members = AssetDataRepository.parserOf(AssetDataRepository.this).parseMembers(json.getAsJsonArray());
         String descriptionTitle = AssetDataRepository.contextOf(AssetDataRepository.this).getString(R.string.da_upm_members_description_section_title);
         String description = AssetDataRepository.contextOf(AssetDataRepository.this).getString(R.string.da_upm_jr_description);
         String membersListTitle = AssetDataRepository.contextOf(AssetDataRepository.this).getString(R.string.da_upm_members_list_section_title);
         // listOf over an array gives a fixed-size list backed by that array, so the two-section
         // shape cannot be extended by callers.
         List sections = CollectionsKt.listOf(new SectionItem[]{(SectionItem)(new SectionItem.TextSection(descriptionTitle, description)), (SectionItem)(new SectionItem.MemberSection(membersListTitle, members))});
         String elapsed = System.currentTimeMillis() - startTime + " ms";
         System.out.println("Read JR members JSON took " + elapsed);
         return sections;
      }

      @Override
      public Object invoke() {
         return this.load();
      }
   }

   final class JdMembersLoader extends Lambda implements Function0 {
      JdMembersLoader() {
         super(0);
      }

      /**
       * Builds the two-item list described for JrMembersLoader, here from VELVEVEL/JD.json and the
       * JD description string. getString resolves against the Context's configuration at the time
       * the loader runs.
       */
      public final List<SectionItem> load() {
         long startTime = System.currentTimeMillis();
         JsonElement json = AssetJsonKt.readJson(AssetDataRepository.assetsOf(AssetDataRepository.this), "VELVEVEL/JD.json", null, 2, null);
         List members = AssetDataRepository.parserOf(AssetDataRepository.this).parseMembers(json.getAsJsonArray());
         String descriptionTitle = AssetDataRepository.contextOf(AssetDataRepository.this).getString(R.string.da_upm_members_description_section_title);
         String description = AssetDataRepository.contextOf(AssetDataRepository.this).getString(R.string.da_upm_jd_description);
         String membersListTitle = AssetDataRepository.contextOf(AssetDataRepository.this).getString(R.string.da_upm_members_list_section_title);
         List sections = CollectionsKt.listOf(new SectionItem[]{(SectionItem)(new SectionItem.TextSection(descriptionTitle, description)), (SectionItem)(new SectionItem.MemberSection(membersListTitle, members))});
         String elapsed = System.currentTimeMillis() - startTime + " ms";
         System.out.println("Read JD members JSON took " + elapsed);
         return sections;
      }

      @Override
      public Object invoke() {
         return this.load();
      }
   }

   final class StudiesLoader extends Lambda implements Function0 {
      StudiesLoader() {
         super(0);
      }

      /**
       * Produces the sections that getDegreeStudy flattens when it looks up a study by id.
       */
      public final List<DegreeStudiesSection> load() {
         long startTime = System.currentTimeMillis();
         JsonElement json = AssetJsonKt.readJson(AssetDataRepository.assetsOf(AssetDataRepository.this), "UPM/UPM_Studies.json", null, 2, null);
         List<DegreeStudiesSection> studies = AssetDataRepository.parserOf(AssetDataRepository.this).parseStudyCategories(json.getAsJsonArray());
         String elapsed = System.currentTimeMillis() - startTime + " ms";
         System.out.println("Read studies JSON took " + elapsed);
         return studies;
      }

      @Override
      public Object invoke() {
         return this.load();
      }
   }

   final class MastersLoader extends Lambda implements Function0 {
      MastersLoader() {
         super(0);
      }

      /**
       * Parses UPM/UPM_Masters.json with parseMasterGroups, under the same array-root rule and
       * timing as the other loaders.
       */
      public final List<MasterStudiesSection> load() {
         long startTime = System.currentTimeMillis();
         JsonElement json = AssetJsonKt.readJson(AssetDataRepository.assetsOf(AssetDataRepository.this), "UPM/UPM_Masters.json", null, 2, null);
         List<MasterStudiesSection> masters = AssetDataRepository.parserOf(AssetDataRepository.this).parseMasterGroups(json.getAsJsonArray());
         String elapsed = System.currentTimeMillis() - startTime + " ms";
         System.out.println("Read masters JSON took " + elapsed);
         return masters;
      }

      @Override
      public Object invoke() {
         return this.load();
      }
   }

   final class CenterDelegationsLoader extends Lambda implements Function0 {
      CenterDelegationsLoader() {
         super(0);
      }

      /**
       * Parses VELVEVEL/CenterDelegations.json with parseCenterDelegations into a flat list.
       */
      public final List<CenterDelegation> load() {
         long startTime = System.currentTimeMillis();
         JsonElement json = AssetJsonKt.readJson(AssetDataRepository.assetsOf(AssetDataRepository.this), "VELVEVEL/CenterDelegations.json", null, 2, null);
         List<CenterDelegation> delegations = AssetDataRepository.parserOf(AssetDataRepository.this).parseCenterDelegations(json.getAsJsonArray());
         String elapsed = System.currentTimeMillis() - startTime + " ms";
         System.out.println("Read center delegations JSON took " + elapsed);
         return delegations;
      }

      @Override
      public Object invoke() {
         return this.load();
      }
   }

   final class EnglishTitlesLoader extends Lambda implements Function0 {
      EnglishTitlesLoader() {
         super(0);
      }

      /**
       * UPM/EnglishTitles.json is a flat array given to parseStringList, so this yields plain
       * strings rather than model objects.
       */
      public final List<String> load() {
         long startTime = System.currentTimeMillis();
         JsonElement json = AssetJsonKt.readJson(AssetDataRepository.assetsOf(AssetDataRepository.this), "UPM/EnglishTitles.json", null, 2, null);
         List<String> titles = AssetDataRepository.parserOf(AssetDataRepository.this).parseStringList(json.getAsJsonArray());
         String elapsed = System.currentTimeMillis() - startTime + " ms";
         System.out.println("Read valid B2 titles JSON took " + elapsed);
         return titles;
      }

      @Override
      public Object invoke() {
         return this.load();
      }
   }

   final class AssociationsLoader extends Lambda implements Function0 {
      AssociationsLoader() {
         super(0);
      }

      /**
       * Parses UPM/Associations.json with parseAssociations under the same array-root rule.
       */
      public final List<SchoolAssociations> load() {
         long startTime = System.currentTimeMillis();
         JsonElement json = AssetJsonKt.readJson(AssetDataRepository.assetsOf(AssetDataRepository.this), "UPM/Associations.json", null, 2, null);
         List<SchoolAssociations> associations = AssetDataRepository.parserOf(AssetDataRepository.this).parseAssociations(json.getAsJsonArray());
         String elapsed = System.currentTimeMillis() - startTime + " ms";
         System.out.println("Read associations JSON took " + elapsed);
         return associations;
      }

      @Override
      public Object invoke() {
         return this.load();
      }
   }

   final class LibrariesLoader extends Lambda implements Function0 {
      LibrariesLoader() {
         super(0);
      }

      // The JSON array holds the description section at index 0 and the libraries section at index 1.
      public final List<Section> load() {
         long startTime = System.currentTimeMillis();
         JsonArray json = AssetJsonKt.readJson(AssetDataRepository.assetsOf(AssetDataRepository.this), "UPM/Libraries.json", null, 2, null).getAsJsonArray();
         // If the array has fewer than two entries, Gson's JsonArray.get throws
         // IndexOutOfBoundsException. A missing "sectionTitle", "sectionValues" or "text" key
         // makes get return null, so the chained call then throws NullPointerException.
         String librariesTitle = json.get(1).getAsJsonObject().get("sectionTitle").getAsString();
         // Library entries go through parseLibraries, so each entry must have the shape that method
         // reads.
         List libraries = AssetDataRepository.parserOf(AssetDataRepository.this).parseLibraries(json.get(1).getAsJsonObject().get("sectionValues").getAsJsonArray());
         String descriptionTitle = json.get(0).getAsJsonObject().get("sectionTitle").getAsString();
         String description = json.get(0).getAsJsonObject().get("text").getAsString();
         // The libraries entry is read first, but the returned list always puts the TextSection
         // before the LibrariesSection.
         List sections = CollectionsKt.listOf(new Section[]{(Section)(new Section.TextSection(descriptionTitle, description)), (Section)(new Section.LibrariesSection(librariesTitle, libraries))});
         String elapsed = System.currentTimeMillis() - startTime + " ms";
         System.out.println("Read libraries JSON took " + elapsed);
         return sections;
      }

      @Override
      public Object invoke() {
         return this.load();
      }
   }
}
