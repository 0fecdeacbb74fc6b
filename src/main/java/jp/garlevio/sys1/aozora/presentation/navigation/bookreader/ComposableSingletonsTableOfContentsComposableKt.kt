/*
 * Two Compose previews feed TableOfContentsComposable hand-built TableOfContents data, so the
 * layout can be checked in the IDE without loading a book. Each preview builds the whole
 * TableOfContents → Heading → MiddleHeading tree inline and passes it as the only argument. One
 * preview has a single Heading holding 96 MiddleHeading entries. The other has over twenty
 * Headings, each with a few numbered MiddleHeadings. Together they cover a long flat list and a
 * deeply nested one. The previews share no state, need no call order and exist only for tooling.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import jp.garlevio.sys1.aozora.legacy.renderer.models.Heading
import jp.garlevio.sys1.aozora.legacy.renderer.models.MiddleHeading
import jp.garlevio.sys1.aozora.legacy.renderer.models.TableOfContents

/**
 * Preview of the long flat case: one Heading whose first argument is an empty string, where the
 * other preview passes a chapter name, and whose list holds 96 MiddleHeading entries. The integer
 * in each entry rises steadily, from 3 for the first to 2947 for the last, so the sample keeps the
 * same ordering as the nested preview. That preview has the same rising order across its Headings,
 * for example 188 at the end of the first and 229 at the start of the second. This sample is the
 * one to change when testing how a very long list scrolls or is cut off.
 */
@Composable
@Preview
internal fun TableOfContentsComposableLongChapterPreview() {
    // Unlike the nested preview, this one sits inside a Material Surface. The Surface gives the
    // content a background and content colour in the preview pane. fillMaxWidth stretches it
    // across the whole preview width, so long titles such as 傷軍の将は母心に似る are drawn at the width
    // they get in practice. Removing the Surface would change only how the preview looks, not the
    // data given to the composable.
    Surface(modifier = Modifier.fillMaxWidth()) {
        // The TableOfContents is rebuilt on every recomposition of the preview, because it is
        // built inline and not remembered. That is harmless here, since the data never changes and
        // previews are not run in the app. Each MiddleHeading is built from its title and an
        // integer, and this one Heading passes 0 as its own integer. The Heading constructor takes
        // a string, then an integer, then the list of MiddleHeadings, in that order, in both
        // previews.
        TableOfContentsComposable(
            tableOfContents = TableOfContents(
                headings = listOf(
                    Heading(
                        "",
                        0,
                        listOf(
                            MiddleHeading("生ける験あり", 3),
                            MiddleHeading("信玄の影", 32),
                            MiddleHeading("斎藤下野", 72),
                            MiddleHeading("この人こそ", 85),
                            MiddleHeading("祖恩", 103),
                            MiddleHeading("釘付け", 128),
                            MiddleHeading("空文一灰", 152),
                            MiddleHeading("悲行熱汗", 170),
                            MiddleHeading("橋流水不流", 215),
                            MiddleHeading("和の密使", 251),
                            MiddleHeading("居睡り柱", 275),
                            MiddleHeading("この時・この秋", 290),
                            MiddleHeading("信玄", 324),
                            MiddleHeading("つなぎ烽火", 366),
                            MiddleHeading("雷発", 435),
                            MiddleHeading("海津城", 452),
                            MiddleHeading("はつ雁", 482),
                            MiddleHeading("重き陣幕", 514),
                            MiddleHeading("死地の陣", 555),
                            MiddleHeading("敵府脱出", 571),
                            MiddleHeading("山中禅", 603),
                            MiddleHeading("この生命", 644),
                            MiddleHeading("牛の草鞋", 684),
                            MiddleHeading("一塊炎", 706),
                            MiddleHeading("一笑不敵", 718),
                            MiddleHeading("棒道", 741),
                            MiddleHeading("布陣の一石", 783),
                            MiddleHeading("越路の娘", 828),
                            MiddleHeading("心林迷風", 861),
                            MiddleHeading("日傘", 889),
                            MiddleHeading("登る妻女山", 921),
                            MiddleHeading("首捨帯刀", 958),
                            MiddleHeading("弥太郎・日用訓", 992),
                            MiddleHeading("煩悩の鴨", 1078),
                            MiddleHeading("香車", 1107),
                            MiddleHeading("眼点の人", 1139),
                            MiddleHeading("客来一味", 1161),
                            MiddleHeading("川原の花", 1185),
                            MiddleHeading("虚相実相", 1219),
                            MiddleHeading("陸の島々", 1238),
                            MiddleHeading("啄木の戦法", 1257),
                            MiddleHeading("弾琴", 1307),
                            MiddleHeading("白珠一万三千露", 1372),
                            MiddleHeading("菊一枝", 1388),
                            MiddleHeading("重陽", 1420),
                            MiddleHeading("献言百諫", 1454),
                            MiddleHeading("遠けむり", 1477),
                            MiddleHeading("明暗刻々", 1522),
                            MiddleHeading("奇と正", 1556),
                            MiddleHeading("月の入り", 1597),
                            MiddleHeading("捨て篝火", 1640),
                            MiddleHeading("動脈・静脈", 1674),
                            MiddleHeading("天まだ晦し", 1689),
                            MiddleHeading("一軒家", 1718),
                            MiddleHeading("鎧える親", 1746),
                            MiddleHeading("機微寸前", 1768),
                            MiddleHeading("車掛り", 1810),
                            MiddleHeading("有りや・無しや", 1832),
                            MiddleHeading("百足の旗々", 1852),
                            MiddleHeading("達観", 1872),
                            MiddleHeading("殺地のいのち", 1931),
                            MiddleHeading("一手切", 1945),
                            MiddleHeading("別辞", 1973),
                            MiddleHeading("流れる首", 2025),
                            MiddleHeading("吠ゆる野面", 2063),
                            MiddleHeading("諸角豊後の戦死", 2083),
                            MiddleHeading("勘介入道の事", 2100),
                            MiddleHeading("血中行", 2121),
                            MiddleHeading("驟雨一電", 2144),
                            MiddleHeading("旗本対旗本", 2192),
                            MiddleHeading("野彦の声", 2225),
                            MiddleHeading("戦局更まる", 2257),
                            MiddleHeading("陽は暮れんとす", 2287),
                            MiddleHeading("知らず・謙信とは", 2317),
                            MiddleHeading("傷軍の将は母心に似る", 2349),
                            MiddleHeading("死中生あり", 2397),
                            MiddleHeading("乱れぬ一脈", 2456),
                            MiddleHeading("孤影", 2481),
                            MiddleHeading("狼", 2514),
                            MiddleHeading("蕎麦の花", 2548),
                            MiddleHeading("立つ鳥の跡", 2564),
                            MiddleHeading("勝鬨", 2581),
                            MiddleHeading("世評是々非々", 2625),
                            MiddleHeading("わすれもの", 2647),
                            MiddleHeading("呉越の道", 2675),
                            MiddleHeading("秋ぐさ供養", 2721),
                            MiddleHeading("静夜", 2737),
                            MiddleHeading("歌ごころ", 2768),
                            MiddleHeading("窮鳥", 2785),
                            MiddleHeading("苦衷の義清", 2819),
                            MiddleHeading("大乗小乗", 2837),
                            MiddleHeading("昨夜風雨窓前を打つ", 2860),
                            MiddleHeading("大義大私", 2876),
                            MiddleHeading("山海美事", 2893),
                            MiddleHeading("君と我とは", 2925),
                            MiddleHeading("塩祭", 2947)
                        )
                    )
                )
            )
        )
    }
}

/**
 * Preview of the nested case: over twenty Headings, each with a chapter name and 0 as its integer.
 * Each Heading holds between three and nine MiddleHeadings, titled with kanji numerals starting
 * again from 一 in every group. The MiddleHeading integers keep rising across group borders: 6 to
 * 188 in the first group, then 229 to 400 in the second, ending at 4249. The Suppress annotation
 * turns off the TestFunctionName inspection for this function only, and the long-chapter preview
 * does not have it.
 */
@Suppress("TestFunctionName")
@Composable
@Preview
internal fun TableOfContentsComposableMultiHeadingPreview() {
    // TableOfContentsComposable is called directly, with no Surface or width modifier around it.
    // This preview therefore shows how the composable looks with only its own modifiers and
    // colours. Because every MiddleHeading title here is a short numeral, the sample tests how
    // Heading rows and their nested rows alternate and are indented, not how long text wraps. To
    // compare both samples under the same conditions, give this preview the same Surface and
    // fillMaxWidth wrapper as the long-chapter preview.
    TableOfContentsComposable(
        tableOfContents = TableOfContents(
            headings = listOf(
                Heading(
                    "黄巾賊",
                    0,
                    listOf(
                        MiddleHeading("一", 6),
                        MiddleHeading("二", 46),
                        MiddleHeading("三", 83),
                        MiddleHeading("四", 114),
                        MiddleHeading("五", 153),
                        MiddleHeading("六", 188)
                    )
                ),
                Heading(
                    "流行る童歌",
                    0,
                    listOf(
                        MiddleHeading("一", 229),
                        MiddleHeading("二", 270),
                        MiddleHeading("三", 309),
                        MiddleHeading("四", 341),
                        MiddleHeading("五", 365),
                        MiddleHeading("六", 400)
                    )
                ),
                Heading(
                    "白芙蓉",
                    0,
                    listOf(
                        MiddleHeading("一", 434),
                        MiddleHeading("二", 466),
                        MiddleHeading("三", 491),
                        MiddleHeading("四", 519),
                        MiddleHeading("五", 549)
                    )
                ),
                Heading(
                    "張飛卒",
                    0,
                    listOf(
                        MiddleHeading("一", 580),
                        MiddleHeading("二", 619),
                        MiddleHeading("三", 656),
                        MiddleHeading("四", 685)
                    )
                ),
                Heading(
                    "桑の家",
                    0,
                    listOf(
                        MiddleHeading("一", 715),
                        MiddleHeading("二", 744),
                        MiddleHeading("三", 784),
                        MiddleHeading("四", 809),
                        MiddleHeading("五", 842),
                        MiddleHeading("六", 873),
                        MiddleHeading("七", 906),
                        MiddleHeading("八", 937),
                        MiddleHeading("九", 963)
                    )
                ),
                Heading(
                    "橋畔風談",
                    0,
                    listOf(
                        MiddleHeading("一", 1002),
                        MiddleHeading("二", 1049),
                        MiddleHeading("三", 1085),
                        MiddleHeading("四", 1117),
                        MiddleHeading("五", 1153)
                    )
                ),
                Heading(
                    "童学草舎",
                    0,
                    listOf(
                        MiddleHeading("一", 1183),
                        MiddleHeading("二", 1224),
                        MiddleHeading("三", 1254),
                        MiddleHeading("四", 1278),
                        MiddleHeading("五", 1321)
                    )
                ),
                Heading(
                    "三花一瓶",
                    0,
                    listOf(
                        MiddleHeading("一", 1351),
                        MiddleHeading("二", 1399),
                        MiddleHeading("三", 1433),
                        MiddleHeading("四", 1475),
                        MiddleHeading("五", 1498),
                        MiddleHeading("六", 1527)
                    )
                ),
                Heading(
                    "義盟",
                    0,
                    listOf(
                        MiddleHeading("一", 1558),
                        MiddleHeading("二", 1602),
                        MiddleHeading("三", 1630),
                        MiddleHeading("四", 1657),
                        MiddleHeading("五", 1692),
                        MiddleHeading("六", 1727),
                        MiddleHeading("七", 1747)
                    )
                ),
                Heading(
                    "転戦",
                    0,
                    listOf(
                        MiddleHeading("一", 1781),
                        MiddleHeading("二", 1809),
                        MiddleHeading("三", 1830),
                        MiddleHeading("四", 1869),
                        MiddleHeading("五", 1906),
                        MiddleHeading("六", 1940),
                        MiddleHeading("七", 1979)
                    )
                ),
                Heading(
                    "檻車",
                    0,
                    listOf(
                        MiddleHeading("一", 2010),
                        MiddleHeading("二", 2039),
                        MiddleHeading("三", 2067),
                        MiddleHeading("四", 2099),
                        MiddleHeading("五", 2125),
                        MiddleHeading("六", 2148),
                        MiddleHeading("七", 2188),
                        MiddleHeading("八", 2224)
                    )
                ),
                Heading(
                    "秋風陣",
                    0,
                    listOf(
                        MiddleHeading("一", 2265),
                        MiddleHeading("二", 2302),
                        MiddleHeading("三", 2336),
                        MiddleHeading("四", 2363),
                        MiddleHeading("五", 2393),
                        MiddleHeading("六", 2427),
                        MiddleHeading("七", 2458),
                        MiddleHeading("八", 2493),
                        MiddleHeading("九", 2531)
                    )
                ),
                Heading(
                    "十常侍",
                    0,
                    listOf(
                        MiddleHeading("一", 2566),
                        MiddleHeading("二", 2595),
                        MiddleHeading("三", 2628),
                        MiddleHeading("四", 2659),
                        MiddleHeading("五", 2693)
                    )
                ),
                Heading(
                    "打風乱柳",
                    0,
                    listOf(
                        MiddleHeading("一", 2725),
                        MiddleHeading("二", 2760),
                        MiddleHeading("三", 2800)
                    )
                ),
                Heading(
                    "岳南の佳人",
                    0,
                    listOf(
                        MiddleHeading("一", 2830),
                        MiddleHeading("二", 2862),
                        MiddleHeading("三", 2888),
                        MiddleHeading("四", 2927),
                        MiddleHeading("五", 2962),
                        MiddleHeading("六", 3003)
                    )
                ),
                Heading(
                    "故園",
                    0,
                    listOf(
                        MiddleHeading("一", 3041),
                        MiddleHeading("二", 3073),
                        MiddleHeading("三", 3112)
                    )
                ),
                Heading(
                    "乱兆",
                    0,
                    listOf(
                        MiddleHeading("一", 3144),
                        MiddleHeading("二", 3181),
                        MiddleHeading("三", 3213),
                        MiddleHeading("四", 3241)
                    )
                ),
                Heading(
                    "舞刀飛首",
                    0,
                    listOf(
                        MiddleHeading("一", 3273),
                        MiddleHeading("二", 3306),
                        MiddleHeading("三", 3351),
                        MiddleHeading("四", 3383),
                        MiddleHeading("五", 3420)
                    )
                ),
                Heading(
                    "蛍の彷徨い",
                    0,
                    listOf(
                        MiddleHeading("一", 3455),
                        MiddleHeading("二", 3491),
                        MiddleHeading("三", 3529),
                        MiddleHeading("四", 3573)
                    )
                ),
                Heading(
                    "呂布",
                    0,
                    listOf(
                        MiddleHeading("一", 3618),
                        MiddleHeading("二", 3659),
                        MiddleHeading("三", 3692)
                    )
                ),
                Heading(
                    "赤兎馬",
                    0,
                    listOf(
                        MiddleHeading("一", 3727),
                        MiddleHeading("二", 3761),
                        MiddleHeading("三", 3798),
                        MiddleHeading("四", 3839),
                        MiddleHeading("五", 3879),
                        MiddleHeading("六", 3920)
                    )
                ),
                Heading(
                    "春園走獣",
                    0,
                    listOf(
                        MiddleHeading("一", 3970),
                        MiddleHeading("二", 4026),
                        MiddleHeading("三", 4067),
                        MiddleHeading("四", 4095)
                    )
                ),
                Heading(
                    "白面郎「曹操」",
                    0,
                    listOf(
                        MiddleHeading("一", 4127),
                        MiddleHeading("二", 4158),
                        MiddleHeading("三", 4199),
                        MiddleHeading("四", 4249)
                    )
                )
            )
        )
    )
}
