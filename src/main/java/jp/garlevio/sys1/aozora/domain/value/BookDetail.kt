/*
 * Parses a book detail HTML page with Jsoup into title fields, a contents link with its encoding,
 * description links and one AuthorCard per author data table. The fromHtml overload that takes a
 * BookDetail fills that instance and returns it. Caching relies on this: decompose stores only the
 * url and the URL-encoded raw html, and onLoad decodes that html and parses it again into the same
 * object. Relative contentsUrl values are resolved against url only when read, so url must be set
 * by then.
 */
package jp.garlevio.sys1.aozora.domain.value

import android.os.Parcelable
import android.text.TextUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.regex.Pattern
import jp.garlevio.sys1.aozora.legacy.models.AuthorCard
import jp.garlevio.sys1.aozora.legacy.models.Cacheable
import jp.garlevio.sys1.aozora.util.EasyParcelable
import org.jsoup.Jsoup

/**
 * Aozora Bunko Book Details
 */
class BookDetail : EasyParcelable, Cacheable {
    var title = ""
    var titleRuby = ""
    var subTitle = ""
    var subTitleRuby = ""
    var url: String = ""
    var bookLogLink: String? = null
    /**
     * Raw page exactly as given to fromHtml; decompose persists this instead of the parsed fields.
     */
    var html: String? = null
    /**
     * Null until a file row is parsed; after that it holds the mapped charset name.
     */
    var encoding: String? = null
    /** Contents Url */
    var contentsUrl: String = ""
        get() = when {
            field.startsWith("http://") -> field
            else -> {
                // Relative links are resolved against the directory of this page
                val head = url.substring(0, url.lastIndexOf("/"))
                head + field.replace("./", "/")
            }
        }
    /** Wikipedia's URL */
    var bookWikipediaLink: String = ""
    /** Book's explanation */
    var bookDescription: String = ""
    /** Author Info */
    var authorCards: List<AuthorCard> = ArrayList()

    constructor(url: String) : super() {
        this.url = url
    }

    constructor() : super()

    /**
     * The cache key depends only on url, so details with the same url share a key.
     */
    override fun getName(): String = "BOOK_DETAIL_$url"

    override fun decompose(): Map<String, String> {
        val map = HashMap<String, String>()
        map[THIS_URL] = url
        try {
            // If encoding throws, the exception goes to Crashlytics and the map holds only the
            // url.
            val encoded = URLEncoder.encode(html, "utf-8")
            map[HTML] = encoded
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return map
    }

    override fun onLoad(key: String, value: String) {
        // Each key is handled on its own and unknown keys are ignored; the decoded html is parsed
        // again into this instance, which overwrites every parsed field.
        when (key) {
            THIS_URL -> url = value
            HTML -> try {
                fromHtml(this@BookDetail, URLDecoder.decode(value, "utf-8"))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    companion object {
        private const val TITLE_NAME = "作品名："
        private const val TITLE_RUBY = "作品名読み："
        private const val SUB_TITLE = "副題："
        private const val SUB_TITLE_RUBY = "副題読み："
        private const val TITLE_AUTHOR = "作家名："
        const val DEFAULT_ENCODE = "shift_jis"
        private const val THIS_URL = "thisUrl"
        private const val HTML = "html"

        @JvmField
        val CREATOR: Parcelable.Creator<BookDetail> = EasyParcelable.EasyCreator(BookDetail::class.java)
        private val TD_TO_DIV = Pattern.compile("<tr>.*?<td.*?>(.*?)</td>.*?<td.*?>(.*?)</td>")
        /**
         * find() scans the whole string, and group 1 captures the first href that starts with the
         * Wikipedia wiki path.
         */
        private val WIKI_LINK = Pattern.compile(".*?<a href=\"(http://ja.wikipedia.org\\/wiki.*?)\".*?")
        private val BOOK_LOG_LINK = Pattern.compile(".*?<a href=\"(http://booklog.jp/item.*?)\".*?")

        fun fromHtml(url: String, html: String?): BookDetail = fromHtml(BookDetail(url), html)

        /**
         * Labels that are not in ENC, such as "UTF-8", fall back to shift_jis.
         */
        fun textToEnc(text: String) = ENC[text] ?: DEFAULT_ENCODE

        val ENC = mapOf("JIS X 0208／ShiftJIS" to "shift_jis")

        fun fromHtml(book: BookDetail, html: String?): BookDetail {
            book.html = html
            // The second argument is Jsoup's base URI, not a charset.
            val body = Jsoup.parse(html, "utf-8")

            // Basic information acquisition unit
            // label in the first <td>, data in the second <td>
            for (tr in body.select("tr")) {
                val tds = tr.select("td")
                // Rows with fewer than two cells have no label/data pair, so they are skipped.
                if (tds.size < 2) {
                    continue
                }
                val td1 = tds[1]
                val data = td1.text()
                // The label must equal the first cell's text exactly; a later row with the same
                // label overwrites an earlier one.
                when (tds.first().text()) {
                    TITLE_NAME -> book.title = data
                    TITLE_RUBY -> book.titleRuby = data
                    SUB_TITLE -> book.subTitle = data
                    SUB_TITLE_RUBY -> book.subTitleRuby = data
                    "HTMLファイル", "XHTMLファイル" -> {
                        // File rows are expected to hold the link in the third cell and the
                        // encoding label in the fourth; only the first anchor's href is used.
                        val td = tds[2]
                        td.getElementsByTag("a").first()?.let {
                            book.contentsUrl = it.attr("href")
                        }
                        val textEnc = tds[3].text()
                        book.encoding = textToEnc(textEnc)
                    }
                    "作品について：" -> {
                        val textHtml = td1.toString()
                        book.bookWikipediaLink = extractWiki(textHtml) ?: ""
                        // Td tags are stripped first, then everything from the first remaining "<"
                        // to the last ">" on each line; a result shorter than three characters
                        // becomes "".
                        book.bookDescription = textHtml
                                .replace(Regex("<td.*?>|<\\/td>"), "")
                                .replace(Regex("<.*>"), "")
                                .let { desc ->
                                    if (desc.length >= 3)
                                        desc
                                    else
                                        ""
                                }
                    }
                    "備考：" -> book.bookLogLink = extractBookLogLink(td1.toString())
                }
            }
            // Author information acquisition unit
            // One author card per author data table
            val tables = body.select("""table[summary=作家データ]""")
            val authorElements = ArrayList<AuthorCard>()
            for (table in tables) {
                // A card is added for every table, even one with no matching rows, which leaves
                // the card's default fields in place.
                val authorInfo = AuthorCard()
                for (tr in table.select("tr")) {
                    val tds = tr.select("td")
                    if (tds.size < 2) continue
                    val td1 = tds[1]
                    val data = td1.text()
                    when (tds.first().text()) {
                        "作家名：" ->
                            if (!TextUtils.isEmpty(data)) {
                                // Full-width spaces are removed; an empty name cell leaves both
                                // name and bookListUrl unchanged.
                                authorInfo.name = data.replace("　", "")
                                td1.getElementsByTag("a").first()?.let {
                                    authorInfo.bookListUrl = it.attr("href")
                                }
                            }
                        "作家名読み：" -> authorInfo.ruby = data
                        "生年：" -> authorInfo.birthDay = data
                        "没年：" -> authorInfo.deathDay = data
                        "分類：" -> authorInfo.type = data
                        "人物について：" -> {
                            val textWiki = td1.toString()
                            authorInfo.wikipediaLink = extractWiki(textWiki) ?: ""
                            authorInfo.description = textWiki
                                    .replace(Regex("<td.*?>|<\\/td>"), "")
                                    .replace(Regex("<.*>"), "")
                                    .trim { it <= ' ' }
                                    .let { desc ->
                                        if (desc.length >= 3) desc else ""
                                    }
                        }
                    }
                }
                authorElements.add(authorInfo)
            }
            book.authorCards = authorElements
            return book
        }

        /**
         * Returns the first Wikipedia href, or an empty string when none matches.
         */
        fun extractWiki(textWiki: String?): String? {
            val wikiUrl = WIKI_LINK.matcher(textWiki)
            return if (wikiUrl.find()) {
                wikiUrl.group(1)
            } else {
                ""
            }
        }

        /**
         * Returns the first matching href, or null when none matches.
         */
        fun extractBookLogLink(textHtml: String?): String? {
            val m = BOOK_LOG_LINK.matcher(textHtml)
            return if (m.find()) m.group(1) else null
        }
    }
}
