/*
 * Supplies a fixed catalogue of 50 recommended works from Aozora Bunko, built in memory with no
 * database or network call. The class holds no state, so every instance and every call yields the
 * same entries in the same order. Callers invoke recommendBooks from a coroutine and receive the
 * whole list at once, with no paging or filtering.
 */
package jp.garlevio.sys1.aozora.infrastructure.inmemory

import jp.garlevio.sys1.aozora.domain.recommendbook.RecommendBook

/**
 * Has no fields or constructor parameters, so instances are interchangeable and can be created
 * freely, with nothing to share or close.
 */
class InMemoryRecommendBookRepository {

    /**
     * Marked suspend although the body never suspends: it builds the list and returns at once. The
     * modifier still requires callers to run inside a coroutine or another suspend function, so a
     * slower data source could take this one's place without changing call sites. listOf builds a
     * fresh read-only list on each call, so callers cannot add to or remove from it through the
     * List type.
     */
    suspend fun recommendBooks(): List<RecommendBook> {
        // Each entry passes four positional values: a number running from 1 to 50 in list order,
        // the title, the author name and the work's card page URL on aozora.gr.jp. The numbers are
        // all distinct here, so a new entry would take 51 to keep them that way. Author text is
        // kept exactly as typed, so one writer can appear both with and without a space between
        // family and given name. For example, entry 3 has 太宰治 while entry 21 has 太宰 治, and a plain
        // string comparison or grouping by author treats these as two different values.
        return listOf(
                RecommendBook(1, "羅生門", "芥川龍之介", "https://www.aozora.gr.jp/cards/000879/card127.html"),
                RecommendBook(2, "蟹工船", "小林多喜二", "https://www.aozora.gr.jp/cards/000156/card1465.html"),
                RecommendBook(3, "ヴィヨンの妻", "太宰治", "https://www.aozora.gr.jp/cards/000035/card2253.html"),
                RecommendBook(4, "銀河鉄道の夜", "宮沢賢治", "https://www.aozora.gr.jp/cards/000081/card456.html"),
                RecommendBook(5, "[雨ニモマケズ]", "宮沢賢治", "https://www.aozora.gr.jp/cards/000081/card45630.html"),
                RecommendBook(6, "走れメロス", "太宰治", "https://www.aozora.gr.jp/cards/000035/card1567.html"),
                RecommendBook(7, "人間失格", "太宰治", "https://www.aozora.gr.jp/cards/000035/card301.html"),
                RecommendBook(8, "蜘蛛の糸", "芥川龍之介", "https://www.aozora.gr.jp/cards/000879/card92.html"),
                RecommendBook(9, "逆行", "太宰治", "https://www.aozora.gr.jp/cards/000035/card260.html"),
                RecommendBook(10, "富嶽百景", "太宰治", "https://www.aozora.gr.jp/cards/000035/card270.html"),
                RecommendBook(11, "斜陽", "太宰治", "https://www.aozora.gr.jp/cards/000035/card1565.html"),
                RecommendBook(12, "注文の多い料理店", "宮沢賢治", "https://www.aozora.gr.jp/cards/000081/card1927.html"),
                RecommendBook(13, "舞姫", "森鴎外", "https://www.aozora.gr.jp/cards/000129/card2078.html"),
                RecommendBook(14, "三四郎", "夏目漱石", "https://www.aozora.gr.jp/cards/000148/card794.html"),
                RecommendBook(15, "セロ弾きのゴーシュ", "宮沢賢治", "https://www.aozora.gr.jp/cards/000081/card470.html"),
                RecommendBook(16, "智恵子抄", "高村光太郎", "https://www.aozora.gr.jp/cards/001168/card46669.html"),
                RecommendBook(17, "鼻", "芥川龍之介", "https://www.aozora.gr.jp/cards/000879/card42.html"),
                RecommendBook(18, "芋粥", "芥川龍之介", "https://www.aozora.gr.jp/cards/000879/card55.html"),
                RecommendBook(19, "地獄変", "芥川龍之介", "https://www.aozora.gr.jp/cards/000879/card60.html"),
                RecommendBook(20, "風の又三郎", "宮沢賢治", "https://www.aozora.gr.jp/cards/000081/card462.html"),
                RecommendBook(21, "女生徒", "太宰 治", "https://www.aozora.gr.jp/cards/000035/card275.html"),
                RecommendBook(22, "ヘンゼルとグレーテル", "グリム ヤーコプ・ルードヴィッヒ・カール", "https://www.aozora.gr.jp/cards/001091/card42315.html"),
                RecommendBook(23, "クリスマス・カロル", "ディケンズ チャールズ", "https://www.aozora.gr.jp/cards/000914/card4328.html"),
                RecommendBook(24, "ごん狐", "新美 南吉", "https://www.aozora.gr.jp/cards/000121/card628.html"),
                RecommendBook(25, "オツベルと象", "宮沢 賢治", "https://www.aozora.gr.jp/cards/000081/card466.html"),
                RecommendBook(26, "ブレーメンの町楽隊", "グリム ヤーコプ・ルードヴィッヒ・カール", "https://www.aozora.gr.jp/cards/001091/card42314.html"),
                RecommendBook(27, "白雪姫", "グリム ヤーコプ・ルードヴィッヒ・カール", "https://www.aozora.gr.jp/cards/001091/card42308.html"),
                RecommendBook(28, "おおかみと七ひきのこどもやぎ", "グリム ヤーコプ・ルードヴィッヒ・カール", "https://www.aozora.gr.jp/cards/001091/card42312.html"),
                RecommendBook(29, "高瀬舟", "森 鴎外", "https://www.aozora.gr.jp/cards/000129/card45245.html"),
                RecommendBook(30, "母を尋ねて三千里", "アミーチス エドモンド・デ", "https://www.aozora.gr.jp/cards/001048/card45381.html"),
                RecommendBook(31, "或恋愛小説", "芥川 竜之介", "https://www.aozora.gr.jp/cards/000879/card129.html"),
                RecommendBook(32, "こころ", "夏目 漱石", "https://www.aozora.gr.jp/cards/000148/card773.html"),
                RecommendBook(33, "坊っちゃん", "夏目 漱石", "https://www.aozora.gr.jp/cards/000148/card752.html"),
                RecommendBook(34, "吾輩は猫である", "夏目 漱石", "https://www.aozora.gr.jp/cards/000148/card789.html"),
                RecommendBook(35, "手袋を買いに", "新美 南吉", "https://www.aozora.gr.jp/cards/000121/card637.html"),
                RecommendBook(36, "堕落論", "坂口 安吾", "https://www.aozora.gr.jp/cards/001095/card42620.html"),
                RecommendBook(37, "在りし日の歌", "中原 中也", "https://www.aozora.gr.jp/cards/000026/card219.html"),
                RecommendBook(38, "白痴", "坂口 安吾", "https://www.aozora.gr.jp/cards/001095/card42621.html"),
                RecommendBook(39, "ガリバー旅行記", "スウィフト ジョナサン", "https://www.aozora.gr.jp/cards/000912/card4673.html"),
                RecommendBook(40, "にごりえ", "樋口 一葉", "https://www.aozora.gr.jp/cards/000064/card387.html"),
                RecommendBook(41, "夢十夜", "夏目 漱石", "https://www.aozora.gr.jp/cards/000148/card799.html"),
                RecommendBook(42, "少女地獄", "夢野 久作", "https://www.aozora.gr.jp/cards/000096/card935.html"),
                RecommendBook(43, "人生論ノート", "三木 清", "https://www.aozora.gr.jp/cards/000218/card46845.html"),
                RecommendBook(44, "黒猫", "ポー エドガー・アラン", "https://www.aozora.gr.jp/cards/000094/card530.html"),
                RecommendBook(45, "或社会主義者", "芥川 竜之介", "https://www.aozora.gr.jp/cards/000879/card3827.html"),
                RecommendBook(46, "いなか、の、じけん", "夢野 久作", "https://www.aozora.gr.jp/cards/000096/card919.html"),
                RecommendBook(47, "智恵子の半生", "高村 光太郎", "https://www.aozora.gr.jp/cards/001168/card46376.html"),
                RecommendBook(48, "グッド・バイ", "太宰 治", "https://www.aozora.gr.jp/cards/000035/card258.html"),
                RecommendBook(49, "道化の華", "太宰 治", "https://www.aozora.gr.jp/cards/000035/card255.html"),
                RecommendBook(50, "党生活者", "小林 多喜二", "https://www.aozora.gr.jp/cards/000156/card833.html")
        )
    }

}
