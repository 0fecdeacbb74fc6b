/*
 * Parses a work's detail page into titles, readings, the contents link, text encoding,
 * description, outside links and one AuthorCard per author table, and is Parcelable through
 * EasyParcelable. fromHtml reads table rows whose first cell is a known label and stores the
 * second cell through the setters, then builds the author list from the author-data tables. Only
 * the page URL and the raw HTML are cached: decompose stores the HTML URL-encoded, and onLoad
 * decodes and reparses it with fromHtml, so every other field is rebuilt rather than stored.
 */
package jp.garlevio.sys1.aozora.models;

import android.os.Parcelable;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.garlevio.sys1.aozora.util.EasyParcelable;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 本の詳細データモデルクラス
 */
@SuppressWarnings("serial")
public class BookDetail extends EasyParcelable implements Cacheable {
	// ロード用タグ
	private static final String THIS_URL = "thisUrl";
	private static final String HTML = "html";

	/**
	 * Row labels are compared exactly with the first cell's text, full-width colon included.
	 */
	private static final String TITLE_NAME = "作品名：";
	private static final String TITLE_RUBY = "作品名読み：";
	private static final String SUB_TITLE = "副題：";
	private static final String SUB_TITLE_RUBY = "副題読み：";
	private static final String TITLE_AUTHOR = "作家名：";

	/**
	 * Used whenever the file row's encoding text is not a key of ENC.
	 */
	public static final String DEFAULT_ENCODE = "shift_jis";

	public static final Parcelable.Creator<BookDetail> CREATOR =
			new EasyParcelable.EasyCreator<BookDetail>(BookDetail.class);

	// 本の詳細ページ
	String thisUrl;

	// 本のタイトル
	String title;

	// 本のタイトルルビ
	String titleRuby;

	// 本のサブタイトル
	String subTitle;

	// 本のサブタイトルルビ
	String subTitleRuby;

	// 本の中身のURL
	String contentsUrl;

	// 本のエンコード
	String encoding;

	// 本の説明
	String bookDescription;

	// 本のWikipediaのURL
	String bookWikipediaLink;

	// 本のブクログのUrl
	String bookLogLink;

	// HTML全体
	String html;

	// 作者情報のカードリスト
	List<AuthorCard> authorCards = new ArrayList<>();

	// 正規表現
	private static final Pattern TD_TO_DIV = Pattern
			.compile("<tr>.*?<td.*?>(.*?)</td>.*?<td.*?>(.*?)</td>");
	/**
	 * Captures the href of the first Wikipedia wiki anchor; shared by the work and author
	 * description rows.
	 */
	private static final Pattern WIKI_LINK = Pattern
			.compile(".*?<a href=\"(http://ja.wikipedia.org\\/wiki.*?)\".*?");
	/**
	 * Same search for the item link in the remarks row.
	 */
	private static final Pattern BOOK_LOG_LINK = Pattern
			.compile(".*?<a href=\"(http://booklog.jp/item.*?)\".*?");

	/**
	 * インスタンスを作成します。
	 */
	public BookDetail() {
		super();
	}

	/**
	 * thisUrl keys the cache name and is the base for resolving a relative contents link.
	 */
	public BookDetail(String url) {
		this();
		thisUrl = url;
	}

	/**
	 * HTMLを読み込んで指定したBookDetailに格納します。
	 * 
	 * @param target 格納先のBookDetail
	 * @param html HTML
	 * @return 解析結果のBookDetail
	 */
	public static BookDetail fromHtml(BookDetail target, String html) {
		// HTMLを保存
		target.html = html;

		// パース
		Document doc = Jsoup.parse(html, "utf-8");
		// Selects every tr in the page, author-table rows included; their labels fall through to
		// default here and are handled in the second pass.
		Elements contents = doc.select("tr");
		for (Element content : contents) {
			Elements tds = content.select("td");
			// Rows under two cells are skipped; the file rows also read the third and fourth
			// cells, so they rely on at least four.
			if (tds.size() >= 2) {
				Element td = tds.get(1);
				String value = td.text();
				switch (tds.first().text()) {
				case TITLE_NAME:
					target.setTitle(value);
					break;
				case TITLE_RUBY:
					target.setTitleRuby(value);
					break;
				case SUB_TITLE:
					target.setSubTitle(value);
					break;
				case SUB_TITLE_RUBY:
					target.setSubTitleRuby(value);
					break;
				// The link is stored as written, possibly relative, and resolved later by
				// getContentsUrl; the fourth cell's text becomes a charset through textToEnc.
				case "HTMLファイル":
				case "XHTMLファイル":
					Elements links = tds.get(2).getElementsByTag("a");
					Element link = links.first();
					if (link != null) {
						target.setContentsUrl(link.attr("href"));
					}
					target.setEncoding(textToEnc(tds.get(3).text()));
					break;
				// td tags are stripped, then the greedy pattern removes everything from the first
				// '<' to the last '>' on a line, e.g. "<td>本文<br>注<br>末</td>" becomes "本文末". Fewer
				// than three characters left counts as no description.
				case "作品について：":
					String contentStr = td.toString();
					target.setBookWikipediaLink(extractWiki(contentStr));
					// 長さが3未満の場合は説明がない判定とする
					String description = contentStr.replaceAll(
							"<td.*?>|<\\/td>", "").replaceAll("<.*>", "");
					if (description.length() < 3) {
						description = "";
					}
					target.setBookDescription(description);
					break;
				case "備考：":
					target.setBookLogLink(extractBookLogLink(td.toString()));
					break;
				default:
					break;
				}
			}
		}

		// Each author table gives one card, in page order, even when none of its rows match; the
		// list replaces the target's.
		List<AuthorCard> authorCards = new ArrayList<>();
		Elements authors = doc.select("table[summary=作家データ]");
		for (Element author : authors) {
			Elements trs = author.select("tr");
			AuthorCard authorCard = new AuthorCard();
			for (Element tr : trs) {
				Elements tds = tr.select("td");
				if (tds.size() >= 2) {
					Element td = tds.get(1);
					String value = td.text();
					switch (tds.first().text()) {
					case TITLE_AUTHOR:
						if (!TextUtils.isEmpty(value)) {
							value = value.replace("　", "");
							authorCard.setName(value);
							Elements links = td.getElementsByTag("a");
							Element link = links.first();
							if (link != null) {
								authorCard.setBookListUrl(link.attr("href"));
							}
						}
						break;
					case "作家名読み：":
						authorCard.setRuby(value);
						break;
					case "生年：":
						authorCard.setBirthDay(value);
						break;
					case "没年：":
						authorCard.setDeathDay(value);
						break;
					case "分類：":
						authorCard.setType(value);
						break;
					case "人物について：":
						String contentStr = td.toString();
						authorCard.setWikipediaLink(extractWiki(contentStr));
						// 長さが3未満の場合は説明がない判定とする
						String description = contentStr
								.replaceAll("<td.*?>|<\\/td>", "")
								.replaceAll("<.*>", "").trim();
						if (description.length() < 3) {
							description = "";
						}
						authorCard.setDescription(description);
						break;
					default:
						break;
					}
				}
			}
			authorCards.add(authorCard);
		}

		target.setAuthorCards(authorCards);
		return target;
    }

	/**
	 * HTMLを読み込んで解析します。
	 * 
	 * @param url 本の詳細ページのURL
	 * @param html HTML
	 * @return 解析結果のBookDetail
	 */
	public static BookDetail fromHtml(String url, String html) {
		return fromHtml(new BookDetail(url), html);
	}

	@Override
	public String getName() {
		return "BOOK_DETAIL_" + thisUrl;
	}

	@Override
	public void onLoad(String key, String json) {
		// Keys may arrive in any order, since reparsing does not read thisUrl; a decode or parse
		// failure is caught so the remaining keys still load.
		switch (key) {
		case THIS_URL:
			thisUrl = json;
			break;
		case HTML:
			try {
				fromHtml(this, URLDecoder.decode(json, "utf-8"));
			} catch (Exception e) {
				Crashlytics.a(e);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public Map<String, String> decompose() {
		Map<String, String> result = new HashMap<String, String>();
		result.put(THIS_URL, thisUrl);
		try {
			// If encoding throws, for example on null html, the exception is caught and the map
			// holds only the URL.
			result.put(HTML, URLEncoder.encode(html, "utf-8"));
		} catch (Exception e) {
			Crashlytics.a(e);
		}
		return result;
	}

	// Getter & Setter メソッド郡
	public String getContentsUrl() {
		if (contentsUrl == null) {
			return null;
		}
		if (contentsUrl.startsWith("http://")) {
			return contentsUrl;
		}

		String url = thisUrl.substring(0, thisUrl.lastIndexOf("/"));
		return (url + contentsUrl.replace("./", "/"));
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String titleName) {
		this.title = titleName;
	}

	public String getTitleRuby() {
		return titleRuby;
	}

	public void setTitleRuby(String titleRuby) {
		this.titleRuby = titleRuby;
	}

	public String getUrl() {
		return thisUrl;
	}

	public void setUrl(String thisUrl) {
		this.thisUrl = thisUrl;
	}

	public void setContentsUrl(String contentsUrl) {
		this.contentsUrl = contentsUrl;
	}

	public String getEncoding() {
		return encoding;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	public String getSubTitleRuby() {
		return subTitleRuby;
	}

	public void setSubTitleRuby(String subTitleRuby) {
		this.subTitleRuby = subTitleRuby;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public String getBookLogLink() {
		return bookLogLink;
	}

	public void setBookLogLink(String bookLogLink) {
		this.bookLogLink = bookLogLink;
	}

	public String getBookWikipediaLink() {
		return bookWikipediaLink;
	}

	public void setBookWikipediaLink(String bookWikipediaLink) {
		this.bookWikipediaLink = bookWikipediaLink;
	}

	public String getBookDescription() {
		return bookDescription;
	}

	public void setBookDescription(String bookDescription) {
		this.bookDescription = bookDescription;
	}

	public List<AuthorCard> getAuthorCards() {
		return authorCards;
	}

	public void setAuthorCards(List<AuthorCard> authorCards) {
		this.authorCards = authorCards;
	}

	/**
	 * Returns the first captured link, or null when there is none; the pattern's outer .*? parts
	 * make find a plain search.
	 */
	public static String extractWiki(String html) {
		Matcher matcher = WIKI_LINK.matcher(html);
		if (matcher.find()) {
			return matcher.group(1);
		} else {
			return null;
		}
	}

	public static String extractBookLogLink(String html) {
		Matcher matcher = BOOK_LOG_LINK.matcher(html);
		if (matcher.find()) {
			return matcher.group(1);
		} else {
			return null;
		}
	}

	/**
	 * Initialised with one entry, so any other encoding text falls back to DEFAULT_ENCODE in
	 * textToEnc.
	 */
	public static final Map<String, String> ENC = new HashMap<String, String>() {

		private static final long serialVersionUID = 1L;

		{
			put("JIS X 0208／ShiftJIS", DEFAULT_ENCODE);
		}
	};

	public static String textToEnc(String text) {
		String ret = ENC.get(text);
		if (ret == null) {
			ret = DEFAULT_ENCODE;
		}
		return ret;
	}

}
