/*
 * Turns Gson trees from the app's remote endpoints into model objects and, in the other direction,
 * flattens an Evaluation into form fields. Each public parse method takes the JSON array or object
 * of one response and walks it element by element, handing repeated shapes to private helpers such
 * as parseString, parseKeyValue or parseImageSize. Text fields are mostly trimmed on the way in,
 * and only post titles pass through the injected HtmlParser. The class keeps no state between
 * calls beyond that parser, so its methods can be called in any order.
 */
package es.velvevel.app.data

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import es.velvevel.app.model.Article
import es.velvevel.app.model.Association
import es.velvevel.app.model.CalendarEvent
import es.velvevel.app.model.CenterDelegation
import es.velvevel.app.model.DegreeStudiesSection
import es.velvevel.app.model.DegreeStudy
import es.velvevel.app.model.DegreeStudyDetail
import es.velvevel.app.model.EvaluaApiStatus
import es.velvevel.app.model.EvaluaResponse
import es.velvevel.app.model.EvaluaStudy
import es.velvevel.app.model.EvaluaSubject
import es.velvevel.app.model.Evaluation
import es.velvevel.app.model.Library
import es.velvevel.app.model.MasterStudiesSection
import es.velvevel.app.model.MasterStudy
import es.velvevel.app.model.Media
import es.velvevel.app.model.MediaInfo
import es.velvevel.app.model.Member
import es.velvevel.app.model.School
import es.velvevel.app.model.SchoolAssociations
import es.velvevel.app.model.TeamMember
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.Locale

/**
 * This file tries to convert API's JSON responses to our objects.
 */

class ResponseMapper(private val htmlParser: HtmlParser) {

    /**
     * Reads one named entry of a sizes object. Returns null when the sizes object or the requested
     * entry is absent, so a missing size never throws. An entry that does exist must carry width,
     * height and source_url.
     */
    private fun parseImageSize(json: JsonObject?, size: String): MediaInfo? {
        return json?.get(size)?.asJsonObject?.let {
            MediaInfo(
                it["width"].asInt,
                it["height"].asInt,
                it["source_url"].asString
            )
        }
    }

    /**
     * The id comes from the caller, not the JSON, so parseStudyCategories controls the numbering.
     * Each element of the content array becomes one key/value detail, in array order.
     */
    private fun parseDegreeStudy(id: String, json: JsonObject): DegreeStudy {
        val title = parseString(json["name"])
        val content = json["content"]
            .asJsonArray
            .map { parseKeyValue(it.asJsonObject) }
        return DegreeStudy(id, title, content)
    }

    /**
     * Most required text fields go through here. A missing key passes null into a non-null
     * parameter and throws, and a non-primitive value makes Gson throw, so one malformed item
     * fails the whole parse call instead of yielding a blank.
     */
    private fun parseString(element: JsonElement): String = element.asString.trim()
    /**
     * Unlike parseString, the trimmed text is handed to htmlParser, and the result is whatever
     * CharSequence it builds from the markup.
     */
    private fun parseRenderedText(element: JsonElement): CharSequence =
        htmlParser.parse(element.asString.trim())

    private fun parseKeyValue(json: JsonObject): DegreeStudyDetail =
        DegreeStudyDetail(
            parseString(json["key"]),
            parseString(json["value"])
        )

    private fun parseMasterStudy(json: JsonObject): MasterStudy =
        MasterStudy(
            parseString(json["name"]),
            parseString(json["url"])
        )

    private fun parseAssociation(json: JsonObject): Association =
        Association(
            parseString(json["name"]),
            parseString(json["description"])
        )

    /**
     * Both values are read as raw strings, without trimming.
     */
    fun parseEvaluaResponse(json: JsonObject): EvaluaResponse {
        return EvaluaResponse(
            json["status"].asString,
            json["documentID"].asString,
        )
    }

    /**
     * Latitude and longitude must be values Gson can read as Double. Every other field is trimmed.
     */
    fun parseSchools(array: JsonArray): List<School> {
        return array.map {
            val json = it.asJsonObject
            School(
                parseString(json["id"]),
                parseString(json["name"]),
                parseString(json["shortname"]),
                parseString(json["webpage"]),
                json["latitude"].asDouble,
                json["longitude"].asDouble,
                parseString(json["address"])
            )
        }
    }

    /**
     * Every value dereferenced with !! must be set before calling, otherwise a
     * NullPointerException is thrown partway through filling the map. The study and subject
     * variants decide which keys appear: a study adds either study or studyName, and a subject
     * adds either subject or the subjectName/departmentName pair.
     */
    fun toFormParams(evaluacion: Evaluation): Map<String, String> {
        return HashMap<String, String>().apply {
            this["school"] = evaluacion.school!!.id
            // The enum name is lowercased without the device locale, so every phone sends the same
            // value.
            this["optionsRadios"] = evaluacion.type!!.name.lowercase(Locale.ROOT)
            this["reason"] = evaluacion.reason!!
            val student = evaluacion.student!!
            this["studentName"] = student.name!!
            this["studentEmail"] = student.email!!
            this["studentPhoneNumber"] = student.phone!!
            this["studentDNI"] = student.id!!
            when (val study = evaluacion.study!!) {
                is Evaluation.Study.StudyWithId -> this["study"] = study.id
                is Evaluation.Study.StudyByName -> this["studyName"] = study.name
            }
            // For a SubjectDraft, its id is sent as subjectName and its name as departmentName,
            // and both must be non-null.
            when (val subject = evaluacion.subject!!) {
                is Evaluation.Subject.SubjectWithId -> this["subject"] = subject.id
                is Evaluation.Subject.SubjectDraft -> {
                    this["subjectName"] = subject.id!!
                    this["departmentName"] = subject.name!!
                }
            }
            this["teacher"] = evaluacion.teacher!!
            // Sent as the literal text true or false.
            this["subject_coordinator"] = evaluacion.isSubjectCoordinator.toString()
        }
    }

    fun parseStatus(json: JsonObject): EvaluaApiStatus {
        return EvaluaApiStatus(json["status"].asString)
    }

    fun parseTeamMembers(array: JsonArray): List<TeamMember> {
        return array.map {
            val json = it.asJsonObject
            TeamMember(
                parseString(json["imageName"]),
                parseString(json["name"]),
                parseString(json["job"]),
                parseString(json["phone"]),
                parseString(json["email"]),
                parseString(json["description"])
            )
        }
    }

    /**
     * Only the title becomes rendered text, while the content HTML stays a raw trimmed string. A
     * featured_media of 0 is turned into null, for example 0 gives null and 57 gives 57.
     */
    fun parsePost(json: JsonObject): Article =
        Article(
            json["id"].asLong,
            parseRenderedText(json["title"].asJsonObject["rendered"]),
            parseString(json["link"]),
            parseString(json["content"].asJsonObject["rendered"]),
            json["featured_media"].asLong.takeIf { it != 0L }
        )

    /**
     * The name is trimmed, but school is kept exactly as sent.
     */
    fun parseMembers(array: JsonArray): List<Member> {
        return array.map {
            val json = it.asJsonObject
            Member(
                parseString(json["name"]),
                json["school"].asString
            )
        }
    }

    fun parseMediaDetails(json: JsonObject): Media {
        // If media_details or its sizes entry is missing, sizes is null, and all four image
        // variants come out null instead of failing.
        val sizes = json["media_details"]?.asJsonObject?.get("sizes")?.asJsonObject

        return Media(
            json["id"].asLong,
            parseImageSize(sizes, "medium"),
            parseImageSize(sizes, "large"),
            parseImageSize(sizes, "full"),
            parseImageSize(sizes, "thumbnail")
        )
    }

    /**
     * printedId keeps counting across groups rather than restarting for each one. With two groups
     * of 3 and 2 studies, the ids are 0, 1, 2 and then 3, 4. They are unique within one call, but
     * numbering starts at 0 again on the next call.
     */
    fun parseStudyCategories(array: JsonArray): List<DegreeStudiesSection> {
        val allStudies = mutableListOf<DegreeStudiesSection>()
        var printedId = 0
        array.forEach {
            val json = it.asJsonObject
            val sections = json["studies"].asJsonArray
            val groupName = parseString(json["title"])

            val studies = mutableListOf<DegreeStudy>()
            sections.forEach { section ->
                studies.add(parseDegreeStudy(
                    id = (printedId++).toString(),
                    json = section.asJsonObject)
                )
            }

            allStudies.add(DegreeStudiesSection(groupName, studies))
        }
        return allStudies
    }

    /**
     * Keeps the order of the groups, and of the masters within each group, as they appear in the
     * array.
     */
    fun parseMasterGroups(array: JsonArray): List<MasterStudiesSection> {
        val studiesMenu = mutableListOf<MasterStudiesSection>()
        array.forEach {
            val json = it.asJsonObject
            val sectionTitle = parseString(json["title"])
            val masters = json["masters"].asJsonArray
                .map { link -> parseMasterStudy(link.asJsonObject) }
            studiesMenu.add(MasterStudiesSection(sectionTitle, masters))
        }
        return studiesMenu
    }

    /**
     * Builds one CalendarEvent for each item that has a parseable start and end plus a summary and
     * a description. Any other item is dropped without error, while location may be null.
     */
    fun parseCalendarEvents(json: JsonObject): List<CalendarEvent> {
        val events = mutableListOf<CalendarEvent>()
        val items = json["items"].asJsonArray
        for (itemJson in items) {
            // A timed dateTime is preferred over an all-day date. When neither exists, nothing can
            // be parsed and the item is skipped.
            val startString = itemJson.asJsonObject["start"]?.asJsonObject?.get("dateTime")?.asString
                ?: itemJson.asJsonObject["start"]?.asJsonObject?.get("date")?.asString ?: ""
            val endString = itemJson.asJsonObject["end"]?.asJsonObject?.get("dateTime")?.asString
                ?: itemJson.asJsonObject["end"]?.asJsonObject?.get("date")?.asString ?: ""
            val title = itemJson.asJsonObject["summary"]?.asString
            val description = itemJson.asJsonObject["description"]?.asString
            val location = itemJson.asJsonObject["location"]?.asString

            // Both formats use the device locale. The XXX part of the dateTime pattern expects an
            // ISO offset such as +01:00 or Z.
            val locale = Locale.getDefault()
            val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", locale)
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
            // Only the start value decides isFullDay. The end may parse with either format,
            // independently of the start.
            var isFullDay = false
            // New calendars are created for each item, so events never share a mutable Calendar.
            val startDate = GregorianCalendar()
            // Falls back to a date-only value, which marks an all-day event
            val parsedStartDate = try {
                dateTimeFormat.parse(startString)
            } catch (e: ParseException) {
                try {
                    dateFormat.parse(startString).apply { isFullDay = true }
                } catch (e: ParseException) {
                    null
                }
            }
            val endDate = GregorianCalendar()
            val parsedEndDate = try {
                dateTimeFormat.parse(endString)
            } catch (e: ParseException) {
                try {
                    dateFormat.parse(endString)
                } catch (e: ParseException) {
                    null
                }
            }
            // The calendars are filled only after every required part is present, so a rejected
            // item leaves nothing behind.
            if (parsedStartDate != null &&
                parsedEndDate != null &&
                title != null &&
                description != null) {
                startDate.time = parsedStartDate
                endDate.time = parsedEndDate
                events.add(CalendarEvent(startDate, endDate, title, description, location, isFullDay))
            }
        }
        return events
    }

    /**
     * phoneNumbers must be an array of strings. The social links are optional: an absent key gives
     * null, while a present one is trimmed like the other fields.
     */
    fun parseCenterDelegations(array: JsonArray): List<CenterDelegation> {
        val listMember = mutableListOf<CenterDelegation>()
        array.forEach {
            val json = it.asJsonObject
            listMember.add(
                CenterDelegation(
                    parseString(json["name"]),
                    parseString(json["shortname"]),
                    parseString(json["delegateName"]),
                    json["phoneNumbers"].asJsonArray.map {
                        parseString(it)
                    },
                    parseString(json["websiteURL"]),
                    parseString(json["email"]),
                    json["facebookURL"]?.let { parseString(it) },
                    json["twitterURL"]?.let { parseString(it) },
                    json["instagramURL"]?.let { parseString(it) },
                    json["linkedinURL"]?.let { parseString(it) },
                    json["vimeoURL"]?.let { parseString(it) },
                )
            )
        }
        return listMember
    }

    /**
     * Each element must be a string primitive, and it is trimmed.
     */
    fun parseStringList(array: JsonArray): List<String> {
        return array.map { parseString(it) }
    }

    /**
     * Groups associations under each schoolName, keeping the array order at both levels.
     */
    fun parseAssociations(array: JsonArray): List<SchoolAssociations> {
        val groups = mutableListOf<SchoolAssociations>()
        array.forEach {
            val json = it.asJsonObject
            val schoolName = parseString(json["schoolName"])
            val associations = json["associations"].asJsonArray.map { asso ->
                parseAssociation(asso.asJsonObject)
            }
            groups.add(SchoolAssociations(schoolName, associations))
        }
        return groups
    }

    /**
     * Both texts are read as is, without the trimming that most other parsers here apply.
     */
    fun parseLibraries(array: JsonArray): List<Library> {
        return array.map {
            val json = it.asJsonObject
            Library(
                json["text"].asString,
                json["extendedText"].asString
            )
        }
    }

    /**
     * The name is lowercased with the device locale and then gets a capital first letter, for
     * example INGENIERIA CIVIL becomes Ingenieria civil. The codigo value is left untouched.
     */
    fun parseEvaluaStudies(array: JsonArray): List<EvaluaStudy> {
        return array.map {
            val json = it.asJsonObject
            EvaluaStudy(
                json["codigo"].asString,
                json["nombre"].asString.lowercase(Locale.getDefault()).capitalize()
            )
        }
    }

    /**
     * Applies the same casing rule as parseEvaluaStudies, here to subject names.
     */
    fun parseEvaluaSubjects(array: JsonArray): List<EvaluaSubject> {
        return array.map {
            val json = it.asJsonObject
            EvaluaSubject(
                json["codigo"].asString,
                json["nombre"].asString.lowercase(Locale.getDefault()).capitalize()
            )
        }
    }
}
