/*
 * Stand-in (test/development only) for the aozora.gr.jp site (https://www.aozora.gr.jp/): card
 * pages /cards/<author>/card<id>.html in the layout BookDetail.fromHtml scrapes (rows of
 * <td>label：</td><td>value</td>, the XHTML file row, 作品について, and one
 * table[summary=作家データ] per author, with Wikipedia links where the data set gives them), the
 * text zips /cards/<author>/files/<id>_ruby_<n>.zip
 * (a Shift_JIS .txt in the aozora text notation plus its illustration PNGs, made at request time
 * from the UTF-8 body in /standin/data/texts/<id>.txt), the XHTML files and the author pages
 * /index_pages/person<id>.html. Everything is computed from the data set in Data.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Answers each request by matching its path against three patterns: card pages, files under a
 * card's author directory, and author pages. It builds every body afresh from Data on each
 * request, so a card page also builds the zip and the XHTML just to print their sizes. A book is
 * found only when its author directory matches the one in the path. An unmatched path gets a 404
 * HTML page, and a RuntimeException, such as encode rejecting a character, gets a 500 with the
 * exception text. HEAD gets the headers only. The zip's .txt, the XHTML and the figure list all
 * derive from text(), so they agree with each other.
 */
final class Site implements HttpHandler {

    static final Charset SJIS = Charset.forName("Shift_JIS");
    static final String LINE = "-------------------------------------------------------";

    private static final Pattern CARD = Pattern.compile("/cards/(\\d{6})/card(\\d+)\\.html");
    private static final Pattern FILE = Pattern.compile("/cards/(\\d{6})/files/([A-Za-z0-9_]+\\.(zip|html|png))");
    private static final Pattern PERSON = Pattern.compile("/index_pages/person(\\d+)\\.html");
    static final Pattern FIGURE = Pattern.compile("［＃[^］]*?（([A-Za-z0-9_]+\\.png)[^］]*］");

    private final Data data;

    Site(Data data) {
        this.data = data;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = null;
        String type = null;
        try {
            Matcher m;
            if ((m = CARD.matcher(path)).matches()) {
                Data.Book b = bookIn(m.group(1), Long.parseLong(m.group(2)));
                if (b != null) {
                    body = cardPage(b).getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=UTF-8";
                }
            } else if ((m = FILE.matcher(path)).matches()) {
                String name = m.group(2);
                for (Data.Book b : data.books.values()) {
                    if (!Data.authorDir(b.authorId).equals(m.group(1))) continue;
                    // any "<id>_ruby_<n>.zip" of the book (the app names 127_ruby_150.zip as a literal)
                    if (name.equals(Data.zipName(b)) || name.matches(b.itemId + "_ruby_\\d+\\.zip")) {
                        body = zip(b);
                        type = "application/zip";
                    } else if (name.equals(Data.xhtmlName(b))) {
                        body = encode(xhtml(b));
                        type = "text/html; charset=Shift_JIS";
                    } else if (figures(b).contains(name)) {
                        body = png(name);
                        type = "image/png";
                    }
                    if (body != null) break;
                }
            } else if ((m = PERSON.matcher(path)).matches()) {
                Data.Author a = data.author(Long.parseLong(m.group(1)));
                if (a != null) {
                    body = personPage(a).getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=UTF-8";
                }
            }
        } catch (RuntimeException e) {
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
            ex.sendResponseHeaders(500, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
            return;
        }
        int status = 200;
        if (body == null) {
            status = 404;
            type = "text/html; charset=UTF-8";
            body = "<html><body>404 Not Found</body></html>".getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, ex.getRequestMethod().equals("HEAD") ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!ex.getRequestMethod().equals("HEAD")) out.write(body);
        }
    }

    private Data.Book bookIn(String dir, long itemId) {
        Data.Book b = data.book(itemId);
        return b != null && Data.authorDir(b.authorId).equals(dir) ? b : null;
    }

    // ---------------------------------------------------------------- card and author pages

    String cardPage(Data.Book b) {
        Data.Author a = data.author(b.authorId);
        StringBuilder h = new StringBuilder();
        h.append("<!DOCTYPE html>\n<html lang=\"ja\"><head><meta charset=\"UTF-8\">")
                .append("<title>図書カード：").append(esc(b.title)).append("</title></head><body>\n")
                .append("<h1>図書カード：No.").append(b.itemId).append("</h1>\n")
                .append("<table summary=\"タイトルデータ\">\n");
        row(h, "作品名：", "<font size=\"+2\">" + esc(b.title) + "</font>");
        row(h, "作品名読み：", esc(b.ruby));
        if (!b.subTitle.isEmpty()) {
            row(h, "副題：", esc(b.subTitle));
            row(h, "副題読み：", esc(b.subTitleRuby));
        }
        row(h, "著者名：", "<a href=\"../../index_pages/person" + a.authorId + ".html\">" + esc(a.fullName()) + "</a>");
        h.append("</table>\n<table summary=\"作品データ\">\n");
        row(h, "分類：", esc(b.ndc));
        row(h, "初出：", esc(b.firstAppearance));
        row(h, "作品について：", esc(b.about != null ? b.about : b.summary) + wikiLink(b.wikipedia, b.title));
        // Every card here says 新字新仮名 for the character usage, while real card pages give each
        // work's own kind, such as 旧字旧仮名.
        row(h, "文字遣い種別：", "新字新仮名");
        // The remarks row is always empty here, while real card pages can carry notes in it.
        row(h, "備考：", "");
        h.append("</table>\n<table summary=\"作家データ\">\n");
        row(h, "分類：", "著者");
        row(h, "作家名：", "<a href=\"../../index_pages/person" + a.authorId + ".html\">" + esc(a.fullName()) + "</a>");
        row(h, "作家名読み：", esc(a.ruby));
        row(h, "生年：", esc(a.birth));
        row(h, "没年：", esc(a.died));
        row(h, "人物について：", esc(a.about) + wikiLink(a.wikipedia, a.fullName().replace(" ", "")));
        h.append("</table>\n<table summary=\"底本データ\">\n");
        row(h, "底本：", esc(b.bottom));
        row(h, "出版社：", esc(b.bottomPublish));
        row(h, "初版発行日：", esc(b.bottomPublishDate));
        h.append("</table>\n<table summary=\"工作員データ\">\n");
        row(h, "入力：", esc(b.inputs));
        row(h, "校正：", esc(b.proofreader));
        h.append("</table>\n<h2>ファイルのダウンロード</h2>\n<table class=\"download\" summary=\"ダウンロードデータ\">\n")
                .append("<tr><th>ファイル種別</th><th>圧縮</th><th>ファイル名（リンク）</th><th>文字集合／符号化方式</th>")
                .append("<th>サイズ</th><th>初登録日</th><th>最終更新日</th></tr>\n");
        String zip = Data.zipName(b), xhtml = Data.xhtmlName(b);
        h.append("<tr><td>テキストファイル(ルビあり)</td><td>zip</td><td><a href=\"./files/").append(zip).append("\">")
                .append(zip).append("</a></td><td>JIS X 0208／ShiftJIS</td><td>").append(zip(b).length)
                .append("</td><td>").append(b.publishDate).append("</td><td>").append(b.updated).append("</td></tr>\n");
        h.append("<tr><td>XHTMLファイル</td><td>なし</td><td><a href=\"./files/").append(xhtml).append("\">")
                .append(xhtml).append("</a></td><td>JIS X 0208／ShiftJIS</td><td>").append(encode(xhtml(b)).length)
                .append("</td><td>").append(b.publishDate).append("</td><td>").append(b.updated).append("</td></tr>\n");
        h.append("</table>\n</body></html>\n");
        return h.toString();
    }

    String personPage(Data.Author a) {
        StringBuilder h = new StringBuilder();
        h.append("<!DOCTYPE html>\n<html lang=\"ja\"><head><meta charset=\"UTF-8\"><title>作家別作品リスト：")
                .append(esc(a.fullName())).append("</title></head><body>\n<table summary=\"作家データ\">\n");
        row(h, "作家名：", esc(a.fullName()));
        row(h, "作家名読み：", esc(a.ruby));
        row(h, "生年：", esc(a.birth));
        row(h, "没年：", esc(a.died));
        row(h, "人物について：", esc(a.about));
        h.append("</table>\n<h2>公開中の作品</h2>\n<ol>\n");
        for (Data.Book b : data.booksOf(a.authorId)) {
            h.append("<li><a href=\"../").append(Data.cardPath(b)).append("\">").append(esc(b.title))
                    .append("</a>　（").append(esc(b.ruby)).append("、").append("新字新仮名").append("）</li>\n");
        }
        h.append("</ol>\n</body></html>\n");
        return h.toString();
    }

    /** "<br /><a href=LINK>NAME（Wikipedia）</a>" after a card page's text, or "" without a link. */
    private static String wikiLink(String link, String name) {
        return link == null ? "" : "<br /><a href=\"" + esc(link) + "\">" + esc(name) + "（Wikipedia）</a>";
    }

    private static void row(StringBuilder h, String label, String value) {
        h.append("<tr><td class=\"header\">").append(label).append("</td><td>").append(value).append("</td></tr>\n");
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- text, zip, xhtml, figures

    /** The whole .txt as aozora.gr.jp writes it: title, author, the notation header, the body and the 底本 notes. */
    String text(Data.Book b) {
        Data.Author a = data.author(b.authorId);
        String body = Data.read("texts/" + b.itemId + ".txt");
        if (body == null) body = "　（本文なし）\n";
        StringBuilder t = new StringBuilder();
        t.append(b.title).append('\n');
        if (!b.subTitle.isEmpty()) t.append(b.subTitle).append('\n');
        t.append(a.lastName).append(a.firstName).append("\n\n")
                .append(LINE).append('\n')
                .append("【テキスト中に現れる記号について】\n\n")
                .append("《》：ルビ\n（例）門《もん》\n\n")
                .append("｜：ルビの付く文字列の始まりを特定する記号\n（例）古い｜門柱《もんばしら》\n\n")
                .append("［＃］：入力者注　主に外字の説明や、傍点の位置の指定\n（例）［＃「一」は大見出し］\n")
                .append(LINE).append("\n\n")
                .append(body.replace("\r", ""));
        if (!body.endsWith("\n")) t.append('\n');
        t.append("\n\n\n")
                .append("底本：「").append(b.bottom).append("」").append(b.bottomPublish).append('\n')
                .append("　　　").append(b.bottomPublishDate).append("第１刷発行\n")
                .append("初出：").append(b.firstAppearance).append('\n')
                .append("入力：").append(b.inputs).append('\n')
                .append("校正：").append(b.proofreader).append('\n')
                .append(japaneseDate(b.publishDate)).append("公開\n")
                .append("このファイルは、動作確認用のスタンドインが作成したものです。本文は試験用に書かれた文章です。\n");
        return t.toString().replace("\n", "\r\n");
    }

    /** "1997-11-04" as "1997年11月4日". */
    static String japaneseDate(String isoDate) {
        java.time.LocalDate d = java.time.LocalDate.parse(isoDate);
        return d.getYear() + "年" + d.getMonthValue() + "月" + d.getDayOfMonth() + "日";
    }

    static Set<String> figures(String text) {
        Set<String> names = new LinkedHashSet<>();
        Matcher m = FIGURE.matcher(text);
        while (m.find()) names.add(m.group(1));
        return names;
    }

    Set<String> figures(Data.Book b) {
        String body = Data.read("texts/" + b.itemId + ".txt");
        return body == null ? new LinkedHashSet<>() : figures(body);
    }

    byte[] zip(Data.Book b) {
        try {
            String text = text(b);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry(b.file + ".txt"));
                zip.write(encode(text));
                zip.closeEntry();
                for (String fig : figures(text)) {
                    zip.putNextEntry(new ZipEntry(fig));
                    zip.write(png(fig));
                    zip.closeEntry();
                }
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Strict Shift_JIS: a character outside JIS X 0208 is an error in the data set, not a '?'. */
    static byte[] encode(String s) {
        try {
            ByteBuffer buf = SJIS.newEncoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).encode(CharBuffer.wrap(s));
            byte[] out = new byte[buf.remaining()];
            buf.get(out);
            return out;
        } catch (CharacterCodingException e) {
            throw new IllegalStateException("not Shift_JIS: " + e, e);
        }
    }

    String xhtml(Data.Book b) {
        Data.Author a = data.author(b.authorId);
        String[] lines = text(b).replace("\r", "").split("\n");
        StringBuilder h = new StringBuilder();
        h.append("<?xml version=\"1.0\" encoding=\"Shift_JIS\"?>\r\n")
                .append("<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"ja\"><head>\r\n")
                .append("<meta http-equiv=\"Content-Type\" content=\"text/html;charset=Shift_JIS\" />\r\n")
                .append("<title>").append(esc(a.lastName + a.firstName)).append(" ").append(esc(b.title)).append("</title>\r\n")
                .append("</head><body>\r\n<h1 class=\"title\">").append(esc(b.title)).append("</h1>\r\n")
                .append("<h2 class=\"author\">").append(esc(a.lastName + a.firstName)).append("</h2>\r\n")
                .append("<div class=\"main_text\">");
        int dashes = 0;
        boolean biblio = false;
        for (String line : lines) {
            if (dashes < 2) {
                if (line.equals(LINE)) dashes++;
                continue;
            }
            if (!biblio && line.startsWith("底本：")) {
                h.append("</div>\r\n<div class=\"bibliographical_information\">");
                biblio = true;
            }
            h.append(lineToHtml(line)).append("<br />\r\n");
        }
        h.append("</div>\r\n</body></html>\r\n");
        return h.toString();
    }

    private static final Pattern RUBY_BAR = Pattern.compile("｜([^《｜]+)《([^》]+)》");
    private static final Pattern RUBY_KANJI = Pattern.compile("([\u4e00-\u9fa0\u3005]+)《([^》]+)》");
    private static final Pattern NOTE = Pattern.compile("［＃[^］]*］");

    static String lineToHtml(String line) {
        String s = esc(line);
        s = RUBY_BAR.matcher(s).replaceAll("<ruby><rb>$1</rb><rp>（</rp><rt>$2</rt><rp>）</rp></ruby>");
        s = RUBY_KANJI.matcher(s).replaceAll("<ruby><rb>$1</rb><rp>（</rp><rt>$2</rt><rp>）</rp></ruby>");
        Matcher fig = FIGURE.matcher(s);
        s = fig.replaceAll("<img class=\"illustration\" src=\"$1\" alt=\"挿絵\" />");
        return NOTE.matcher(s).replaceAll("");
    }

    /** A small illustration drawn from its name: night sky, stars, a hill. */
    static byte[] png(String name) {
        // The real site serves each work's own illustration images. Here every PNG is the same 320
        // by 200 night scene, with its stars placed by a Random seeded from the file name's hash.
        BufferedImage img = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setPaint(new GradientPaint(0, 0, new Color(0x1a2a5a), 0, 200, new Color(0x6a8ac8)));
        g.fillRect(0, 0, 320, 200);
        Random r = new Random(name.hashCode());
        g.setColor(new Color(0xfff8d0));
        for (int i = 0; i < 40; i++) {
            int s = 1 + r.nextInt(3);
            g.fillOval(r.nextInt(320), r.nextInt(130), s, s);
        }
        g.setColor(new Color(0x203020));
        g.fillOval(-60, 140, 440, 160);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
