/*
 * Base type for one bracketed annotation parsed from a line, keeping its raw text. create returns
 * an ArtworkCommand when the text contains ".png" and a plain Command otherwise.
 */
package jp.garlevio.sys1.aozora.aozora.models.commands;

/**
 * コマンド
 */
public class Command {
    protected String text;

    protected Command(String text) {
        this.text = text;
    }

    /**
     * コマンドインスタンスを生成する。コマンドの種類に応じて適切な Command をサブクラスが返る。
     * @param text コマンドのテキスト
     * @return Command インスタンス
     */
    public static Command create(String text) {
        if (text.contains(".png")) {
            return new ArtworkCommand(text);
        } else {
            return new Command(text);
        }
    }

    @Override
    public String toString() {
        return text;
    }
}
