/*
 * Builds one page of a work listing from its HTML, from a saved cache, or from a Parcel. HTML
 * arrives through HTMLParser callbacks: a state machine takes the page name from the title
 * element, a next-page link from the first table, and one Title per data row of the second table.
 * decompose and onLoad turn the header fields and titles into string pairs and back for
 * CacheManager. The companion's getIndex and getIndexData pick the cache or an OkHttp fetch, and
 * parse and cache a fetched page.
 */
package jp.garlevio.sys1.aozora.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.okhttp.OkHttpClient
import com.squareup.okhttp.Request
import java.io.IOException
import java.io.StringReader
import java.util.TreeMap
import jp.garlevio.sys1.aozora.common.util.SdCardManager
import jp.garlevio.sys1.aozora.common.util.Util
import jp.garlevio.sys1.aozora.util.HTMLParser
import jp.garlevio.sys1.aozora.util.HTMLParserCallBackWrapper
import jp.garlevio.sys1.aozora.util.Log

class Index : Parcelable, HTMLParserCallBackWrapper, Cacheable {

    /**
     * Set from the page title text, with REPLACE_INDEX_NAME removed, or from the cached
     * "indexName" entry.
     */
    var indexName: String? = null
        private set
    var url: String? = null
        private set
    /**
     * Stays null unless the page text contains NEXT_URL_TEXT or the cache holds a "nextUrl" entry.
     */
    var nextUrl: String? = null
        private set

    /**
     * Filled in document order by handleEndTag("tr") while parsing, or in the order onLoad
     * receives "title…" keys.
     */
    private var titleList: ArrayList<Title> = ArrayList()

    constructor(url: String) {
        this.url = url
    }

    override fun toString(): String {
        var s = "Index [indexName=" + indexName + ", url=" + url
        s = s + ", nextUrl=" + nextUrl + ", titleList=" + titleList + "]"
        return s
    }

    /**
     * Puts the header fields under fixed keys and each title under "title" plus
     * Util.getDigitsString(3, i). A TreeMap keeps the keys sorted. A round trip through the cache
     * depends on Title(value) in onLoad accepting the string that Title.toString() produces here.
     */
    override fun decompose(): Map<String, String?> {
        val keyValuePairs = TreeMap<String, String?>()
        keyValuePairs[INDEX_NAME] = indexName
        keyValuePairs[URL] = url
        keyValuePairs[NEXT_URL] = nextUrl

        run {
            var i = 0
            for (t in titleList) {
                keyValuePairs[TITLE + Util.getDigitsString(3, i)] = t.toString()
                i++
            }
        }

        return keyValuePairs
    }

    /**
     * Any key starting with "title" appends a Title, and unknown keys are ignored. Title order
     * follows the order in which the caller passes keys, not the number in the key.
     */
    override fun onLoad(key: String, value: String) {
        if (INDEX_NAME == key) {
            indexName = value
        } else if (URL == key) {
            url = value
        } else if (NEXT_URL == key) {
            nextUrl = value
        } else if (key.startsWith(TITLE)) {
            titleList.add(Title(value))
        }
    }

    /**
     * The URL is the name this object carries as a Cacheable.
     */
    override fun getName(): String? {
        return url
    }

    //-----------------------------------------------------------------------------------------------
    // HTMLParser::Callback実装
    //-----------------------------------------------------------------------------------------------
    private var state = STATE_SKIP
    /**
     * Counts td starts in the current data row, starting at 1. So TITLE_NAME_INDEX 2 is the second
     * cell and AUTHOR_NAME_INDEX 4 is the fourth.
     */
    private var tdCount: Int = 0
    /**
     * Last href seen while in STATE_FIRST_TABLE, and the relative target used for nextUrl.
     */
    private var tmpURL: String? = null
    /**
     * The row being filled. It is non-null only between a data row's start and end, and that is
     * why the `!!` uses are limited to STATE_READ_TR.
     */
    private var tmpTitle: Title? = null

    /**
     * The first table starts STATE_FIRST_TABLE and the second starts STATE_SECOND_TABLE. Parser
     * state lives on the instance, so each parse needs a fresh Index, as loadNetwork creates.
     */
    override fun handleStartTag(tag: String, pos: Int) {
        if ("table" == tag) {
            if (state == STATE_SKIP) {
                state = STATE_FIRST_TABLE
            } else if (state == STATE_WAIT_SECOND_TABLE) {
                state = STATE_SECOND_TABLE
            }
        } else if ("title" == tag) {
            state = STATE_READ_TITLE
        } else if ("tr" == tag) {
            // The first row of the second table only moves to STATE_SKIP_TR and creates no Title,
            // so the header row is skipped. Each later row moves to STATE_READ_TR.
            if (state == STATE_SECOND_TABLE) {
                state = STATE_SKIP_TR
            } else if (state == STATE_SKIP_TR) {
                state = STATE_READ_TR
                tdCount = 0
                tmpTitle = Title()
            }
        } else if ("td" == tag) {
            if (state == STATE_READ_TR) {
                tdCount++
            }
        }
    }

    override fun handleEndTag(tag: String, pos: Int) {
        if ("table" == tag) {
            // Closing the first table waits for the second table. Closing the second table while
            // between rows ends reading in STATE_READ_END, where no tag changes state again.
            if (state == STATE_FIRST_TABLE) {
                state = STATE_WAIT_SECOND_TABLE
            } else if (state == STATE_SKIP_TR) {
                state = STATE_READ_END
            }
        } else if ("title" == tag) {
            state = STATE_SKIP
        } else if ("tr" == tag) {
            // A closing row appends the pending Title and, when a row was being read, re-arms
            // STATE_SKIP_TR, so the next opening row starts a new one.
            if (tmpTitle != null) {
                titleList.add(tmpTitle!!)
                tmpTitle = null
            }
            if (state == STATE_READ_TR) {
                state = STATE_SKIP_TR
            }
        }
    }

    /**
     * Inside data rows, only an href in the second cell counts and becomes the title's link.
     */
    override fun handleAttribute(name: String, value: String, pos: Int) {
        if ("href" == name) {
            if (state == STATE_FIRST_TABLE) {
                tmpURL = value
            } else if (state == STATE_READ_TR) {
                if (tdCount == TITLE_NAME_INDEX) {
                    tmpTitle!!.url = value
                }
            }
        }
    }

    override fun handleText(data: String, pos: Int) {
        if (state == STATE_READ_TITLE) {
            indexName = data.replace(REPLACE_INDEX_NAME, "")
        } else if (state == STATE_READ_TR) {
            if (tdCount == TITLE_NAME_INDEX) {
                // Text may arrive in pieces, so a blank first piece trims to "" and a later
                // non-blank piece replaces it. After that the title is fixed.
                if (tmpTitle!!.title == null || "" == tmpTitle!!.title) {
                    tmpTitle!!.title = data.trim { it <= ' ' }
                }
            } else if (tdCount == AUTHOR_NAME_INDEX) {
                // The author keeps the first text piece of the fourth cell, untrimmed.
                if (tmpTitle!!.authorName == null) {
                    tmpTitle!!.authorName = data
                }
            }
        } else if (NEXT_URL_TEXT == data) {
            nextUrl = "http://www.aozora.gr.jp/index_pages/" + tmpURL!!
        }
    }

    //-----------------------------------------------------------------------------------------------
    // Parcelable実装
    //-----------------------------------------------------------------------------------------------
    private constructor(`in`: Parcel) {
        // Reads fields in exactly the order writeToParcel writes them, including the parser state,
        // tdCount and the pending row. Any change to one side must be mirrored in the other.
        indexName = `in`.readString()
        url = `in`.readString()
        nextUrl = `in`.readString()
        titleList = ArrayList<Title>()
        `in`.readList(titleList, Title::class.java.classLoader)
        state = `in`.readInt()
        tdCount = `in`.readInt()
        tmpURL = `in`.readString()
        tmpTitle = `in`.readParcelable(Title::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Titles go through writeList and the pending row through writeParcelable, so Title must be
     * Parcelable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.indexName)
        dest.writeString(this.url)
        dest.writeString(this.nextUrl)
        dest.writeList(this.titleList)
        dest.writeInt(this.state)
        dest.writeInt(this.tdCount)
        dest.writeString(this.tmpURL)
        dest.writeParcelable(this.tmpTitle, flags)
    }

    companion object {
        private val TAG = Util.sTag()

        private val STATE_SKIP = 0
        private val STATE_FIRST_TABLE = 1
        private val STATE_WAIT_SECOND_TABLE = 2
        private val STATE_SECOND_TABLE = 3
        private val STATE_READ_TITLE = 4
        private val STATE_SKIP_TR = 5
        private val STATE_READ_TR = 6
        private val STATE_READ_END = 7

        /**
         * One-based cell positions within a data row; see tdCount.
         */
        private val TITLE_NAME_INDEX = 2
        private val AUTHOR_NAME_INDEX = 4

        private val INDEX_NAME = "indexName"
        private val URL = "url"
        private val NEXT_URL = "nextUrl"
        private val TITLE = "title"

        private val NEXT_URL_TEXT = "次の50件"
        private val REPLACE_INDEX_NAME = "公開中　作品一覧："

        /**
         * Kana rows for the listing headings. Every kana in these strings has a key in
         * INDEXES_URI.
         */
        val INDEXES: List<String> = listOf("あいうえお", "かきくけこ", "さしすせそ", "たちつてと", "なにぬねの", "はひふへほ", "まみむめも", "やゆよ", "らりるれろ", "わ")

        // 見出しの仮名から作品一覧ページへの相対パス
        private val INDEXES_URI = object : HashMap<String, String>() {
            init {
                put("あ", "index_pages/sakuhin_a1.html")
                put("い", "index_pages/sakuhin_i1.html")
                put("う", "index_pages/sakuhin_u1.html")
                put("え", "index_pages/sakuhin_e1.html")
                put("お", "index_pages/sakuhin_o1.html")
                put("か", "index_pages/sakuhin_ka1.html")
                put("き", "index_pages/sakuhin_ki1.html")
                put("く", "index_pages/sakuhin_ku1.html")
                put("け", "index_pages/sakuhin_ke1.html")
                put("こ", "index_pages/sakuhin_ko1.html")
                put("さ", "index_pages/sakuhin_sa1.html")
                put("し", "index_pages/sakuhin_si1.html")
                put("す", "index_pages/sakuhin_su1.html")
                put("せ", "index_pages/sakuhin_se1.html")
                put("そ", "index_pages/sakuhin_so1.html")
                put("た", "index_pages/sakuhin_ta1.html")
                put("ち", "index_pages/sakuhin_ti1.html")
                put("つ", "index_pages/sakuhin_tu1.html")
                put("て", "index_pages/sakuhin_te1.html")
                put("と", "index_pages/sakuhin_to1.html")
                put("な", "index_pages/sakuhin_na1.html")
                put("に", "index_pages/sakuhin_ni1.html")
                put("ぬ", "index_pages/sakuhin_nu1.html")
                put("ね", "index_pages/sakuhin_ne1.html")
                put("の", "index_pages/sakuhin_no1.html")
                put("は", "index_pages/sakuhin_ha1.html")
                put("ひ", "index_pages/sakuhin_hi1.html")
                put("ふ", "index_pages/sakuhin_hu1.html")
                put("へ", "index_pages/sakuhin_he1.html")
                put("ほ", "index_pages/sakuhin_ho1.html")
                put("ま", "index_pages/sakuhin_ma1.html")
                put("み", "index_pages/sakuhin_mi1.html")
                put("む", "index_pages/sakuhin_mu1.html")
                put("め", "index_pages/sakuhin_me1.html")
                put("も", "index_pages/sakuhin_mo1.html")
                put("や", "index_pages/sakuhin_ya1.html")
                put("ゆ", "index_pages/sakuhin_yu1.html")
                put("よ", "index_pages/sakuhin_yo1.html")
                put("ら", "index_pages/sakuhin_ra1.html")
                put("り", "index_pages/sakuhin_ri1.html")
                put("る", "index_pages/sakuhin_ru1.html")
                put("れ", "index_pages/sakuhin_re1.html")
                put("ろ", "index_pages/sakuhin_ro1.html")
                put("わ", "index_pages/sakuhin_wa1.html")
            }
        }

        @Throws(IOException::class)
        fun getIndex(uri: String?): Index? {
            var ret: Index? = null
            if (uri != null) {
                var tmp = uri
                if (!tmp.startsWith("http://")) {
                    tmp = "http://www.aozora.gr.jp/$uri"
                }
                // Without SD card access, a network result is not saved to the cache, but an
                // existing cache entry is still read.
                ret = if (SdCardManager.canAccessSDCard()) {
                    getIndexData(tmp)
                } else {
                    getIndexData(tmp, false)
                }
            }
            return ret
        }

        // indexは小説の一覧
        @JvmOverloads
        @Throws(IOException::class)
        fun getIndexData(url: String, flag: Boolean = true): Index? {
            // @JvmOverloads gives Java callers a one-argument form with flag true. If the cache
            // exists, its result is returned as is; a failed cache load yields null rather than a
            // network fetch.
            val ret: Index?
            if (CacheManager.hasCacheOld(url)) {
                Log.d(TAG, "load cache")
                ret = loadCache(url)
            } else {
                Log.d(TAG, "load network")
                ret = loadNetwork(url, flag)
            }
            return ret
        }

        /**
         * Loads into a fresh Index built on the same URL, and returns it only when CacheManager
         * reports success.
         */
        private fun loadCache(url: String?): Index? {
            var ret: Index? = null
            if (url != null) {
                val index = Index(url)
                if (CacheManager.loadCacheOld(index)) {
                    Log.d(TAG, "cache load.")
                    ret = index
                }
            }
            return ret
        }

        /**
         * execute() blocks, so on Android this must run off the main thread. Network failures
         * surface as IOException. A non-successful response returns null and writes nothing to the
         * cache.
         */
        @Throws(IOException::class)
        private fun loadNetwork(url: String, flag: Boolean): Index? {
            Log.d(TAG, "loadNetwork:$url")
            val request = Request.Builder().url(url).build()
            val client = OkHttpClient()
            val call = client.newCall(request)
            val response = call.execute()

            try {
                if (response.isSuccessful) {
                    val io = response.body().byteStream()
                    // The whole body is decoded as UTF-8 before parsing, so a page in another
                    // encoding would arrive garbled.
                    val content = Util.streamToString(io, "utf-8")
                    io.close()
                    val ret = Index(url)
                    HTMLParser.parse(StringReader(content), ret)
                    // flag false fetches and parses without touching the cache, and
                    // saveIfNotExistCache leaves an existing entry in place.
                    if (flag) {
                        CacheManager.saveIfNotExistCache(ret)
                    }
                    return ret
                } else {
                    return null
                }
            } finally {
                // Runs on both the success and the null path, so the response body is released
                // however the method leaves.
                response.body().close()
            }
        }

        /**
         * Required by Parcelable to rebuild Index, and its arrays, through the private Parcel
         * constructor.
         */
        @JvmField val CREATOR: Parcelable.Creator<Index> = object : Parcelable.Creator<Index> {
            override fun createFromParcel(source: Parcel): Index {
                return Index(source)
            }

            override fun newArray(size: Int): Array<Index?> {
                return arrayOfNulls(size)
            }
        }
    }
}
