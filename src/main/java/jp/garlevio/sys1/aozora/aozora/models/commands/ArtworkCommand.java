/*
 * A command built from a bracketed annotation that mentions a .png image. The constructor pulls
 * out the image file name and any width and height. A value that is not found stays null or 0.
 */
package jp.garlevio.sys1.aozora.aozora.models.commands;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArtworkCommand extends Command {
    /**
     * The lazy prefix makes the capture start as early as possible. Only letters, digits and
     * underscores are kept before .png, so "a-b.png" yields "b.png".
     */
    public static final Pattern imagePattern = Pattern.compile(".*?([a-zA-Z0-9_]+\\.png).*");
    public static final Pattern widthPattern = Pattern.compile("横([0-9]+)");
    public static final Pattern heightPattern = Pattern.compile("縦([0-9]+)");

    public String fileName;

    public int width;
    public int height;

    public ArtworkCommand(String cmd) {
        super(cmd);

        Matcher matcher;
        matcher = imagePattern.matcher(cmd);

        if (matcher.matches()) {
            fileName = matcher.group(1);
        }

        matcher = widthPattern.matcher(cmd);

        // find uses the first 横 followed by digits. In "（fig_01.png、横320×縦240）" width is 320 and
        // height is 240. A digit run beyond int range makes parseInt throw NumberFormatException.
        if (matcher.find()) {
            width = Integer.parseInt(matcher.group(1));
        }

        matcher = heightPattern.matcher(cmd);

        if (matcher.find()) {
            height = Integer.parseInt(matcher.group(1));
        }
    }
}
