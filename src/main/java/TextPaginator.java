/*
 * Splits a string into display lines for a font and pixel width, as an Enumeration that paint
 * drains into its line list. nextBreak scans from lineStart and stops once the measured prefix
 * passes the width, just after a period, or at the end of the text, preferring the last space seen
 * as the break. nextElement returns the text from the previous break to the new one, and lineCount
 * counts the lines produced.
 */
import java.util.Enumeration;
import java.util.NoSuchElementException;

import javax.microedition.lcdui.Font;

public final class TextPaginator implements Enumeration {

  private int start = 0;
  private int lineStart;
  private Font font;
  private String text;
  public int lineCount = 0;
  private int lineWidth;
  private int textLength;
  private int charCount = 0;

  public TextPaginator(Font f, String t,
                       final int width) {
    font = f;
    text = t;
    lineWidth = width;
    textLength = t.length();
  }

  public final boolean hasMoreElements() {
    if (lineStart < textLength) {
      return true;

    }
    else {
      return false;

    }
  }

  public final Object nextElement()
      throws NoSuchElementException {

    int end = nextBreak();
    String line = text.substring(start, end);
    start = end;
    return line;
  }

  private int nextBreak() {

    int possibleLineBreak = -1;
    int lineAdvance = lineStart;

    while (lineAdvance < textLength) {
      if (font.stringWidth(text.substring(
          lineStart, lineAdvance)
          ) > lineWidth) {
        break;

      }
      else {
//a period ends the line; a space is remembered as a possible line break.
        if (text.charAt(lineAdvance) == '.') {
          possibleLineBreak = lineAdvance +
              1;
          break;

        }
        else {
          if (text.charAt(lineAdvance) == ' ') {
            possibleLineBreak = lineAdvance;
          }
        }
      }
      lineAdvance++;
      charCount++;
    }

    if (lineAdvance == textLength) {
      lineStart = lineAdvance;

    }
    else {
      // Breaking at the space leaves it at the start of the next line; with no space after
      // lineStart, the line is cut where the width ran out.
      if (possibleLineBreak > lineStart) {
        lineStart = possibleLineBreak;

      }
      else {
        lineStart = lineAdvance;
      }
    }

    lineCount++;
    return lineStart;

  }

}
