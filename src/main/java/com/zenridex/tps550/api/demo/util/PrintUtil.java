/*
 * Draws a receipt, given as a list of lines that each hold Units, into a single 576-pixel-wide
 * bitmap and sends it to ThermalPrinter as one image, followed by a paper feed and cut. A first
 * pass estimates the bitmap height with help from wrappedHeight; a second pass draws each unit
 * while moving a y cursor down the page. wrapRows and wrappedHeight apply the same wrapping rule
 * as the drawing pass, so wrapped rows are counted in the estimate. Printer exceptions are caught
 * and only logged.
 */
package com.zenridex.tps550.api.demo.util;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.zenridex.tps550.api.printer.ThermalPrinter;

import java.util.ArrayList;
import java.util.List;

public class PrintUtil {
  // 对齐方式
  private static final int LEFT = 0;
  private static final int CENTER = 1;
  private static final int RIGHT = 2;

  public static void print(List<Line> listContent) {
    // An empty list prints nothing; each line must hold at least one unit, because both passes
    // read units.get(0).
    if (listContent.size() == 0) return;
    int lineAdded = 0;  //每行增加10个像素
    int bitAdded = 0;   //Bitmap的个数
    int yHeight = 30;   //默认Y轴起点
    int lengthContent = 50;   //单张小票的初始长度50
    android.graphics.Bitmap bitmap;
    //Y轴内容的高度
    for (int i = 0; i < listContent.size(); i++) {
      //每个Line      //每个Unit(一行多个)
      ArrayList<Unit> units = listContent.get(i).getUnits();
      // The height estimate is 50, plus each line's first font size, plus 10 per line, plus 320
      // per bitmap, plus the rows of wrapped text. Two lines at font 24 and one QR-only line
      // (font 15) give 50+24+24+15+30+320 =
      // 463 px.
      if (units.get(0).getFontSize() != 0) {
        lengthContent = lengthContent + units.get(0).getFontSize();
      }
      for (int j = 0; j < units.size(); j++) {
        // The first unit's font size is passed because the drawing pass draws every unit of a line
        // at that size.
        lengthContent = lengthContent + wrappedHeight(units.get(j), units.get(0).getFontSize());

        if (units.get(j).getBitmap() != null) {
          bitAdded = bitAdded + 1;
        }
      }
      lineAdded = lineAdded + 10;
    }

    //宽度576像素，每个Bitmap预留320像素
    bitmap = android.graphics.Bitmap.createBitmap(576, lengthContent + lineAdded + bitAdded * 320, android.graphics.Bitmap.Config.ARGB_8888);
    // The canvas draws into the bitmap created above, so anything drawn below the estimated height
    // is cut off.
    android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
    canvas.drawColor(android.graphics.Color.WHITE);
    canvas.drawBitmap(bitmap, 0, 0, null);

    //添加文字画笔
    android.text.TextPaint textPaint = new android.text.TextPaint();
    textPaint.setColor(android.graphics.Color.BLACK);
    textPaint.setAntiAlias(true);

    for (int i = 0; i < listContent.size(); i++) {
      Log.e("listContent.get(i)", "listContent.get(i) = " + i);
      ArrayList<Unit> units = listContent.get(i).getUnits();
      for (int j = 0; j < units.size(); j++) {
        //Align对齐处理
        int align = LEFT;
        // Any align other than RIGHT or CENTER, including null, is drawn as LEFT.
        if (Unit.EALIGN.RIGHT.equals(units.get(j).getAlign())) {
          align = RIGHT;
        } else if (Unit.EALIGN.CENTER.equals(units.get(j).getAlign())) {
          align = CENTER;
        }
        //取每行第一个Unit的字体大小
        int fontSize = units.get(0).getFontSize();
        //设置字体大小
        textPaint.setTextSize(fontSize);
        //文字起点的初始位置
        if (j == 0) {
          // Only a line's first unit moves the baseline; later units share it unless wrapping or a
          // bitmap has already moved it. Starting from 30 with font 24, the first baseline is at
          // 57.
          yHeight = yHeight + fontSize + 3;
        }
        String content = "";
        //文本处理，分为文字和线两种
        if (!TextUtils.isEmpty(units.get(j).getContent())) {
          content = units.get(j).getContent();
          Log.e("content", "content = " + content);
          // Any text holding five dashes in a row becomes a fixed 70-dash rule; wrappedHeight
          // makes the same swap, so the estimate matches what is drawn.
          if (content.contains("-----")) {
            content = "----------------------------------------------------------------------";
          }
          // A single character is blanked and fontSize is set to 0, so the left branch sees zero
          // width and has nothing to wrap; textPaint keeps the size already set.
          if (content.length() < 2) {
            Log.e("content", "content = " + null);
            content = "";
            fontSize = 0;
          }
        }
        if (align == LEFT) {
          float weight = units.get(j).getWeight();
          /**
           * 处理规则：
           * 一个汉字对应字体的大小
           * yHeight是方向的像素高度
           */
          if (weight > 0 && weight != 1) {
            //根据长度处理
            float contentWidth = (float) (content.length() * fontSize);
            //我们想填满的像素空间
            float lengthTotal = weight * 115;
            // Weight 2 gives a target of 230 px; 12 characters at font 24 need 288 px, a ratio of
            // 1.25, so the text wraps.
            float ratio = contentWidth / lengthTotal;

            if (ratio > 1) {
              int need = wrapRows(content.length(), fontSize, lengthTotal);  //需要的行数，向上取整
              for (int z = 0; z < need; z++) {
                //一行最多放多少个
                int solum = (int) (lengthTotal / fontSize) - 2;
                if ((z + 1) * solum > content.length()) {
                  canvas.drawText(content.substring(z * solum, content.length()), 0, yHeight, textPaint);
                  yHeight = yHeight + fontSize + 5;
                } else {
                  canvas.drawText(content.substring(z * solum, (z + 1) * solum), 0, yHeight, textPaint);
                  yHeight = yHeight + fontSize + 5;
                }
              }
            } else {
              canvas.drawText(content, 0, yHeight, textPaint);
            }
          } else {
            canvas.drawText(content, 0, yHeight, textPaint);
          }
        } else if (align == CENTER) {
          // 288 is half the 576 width; the x start subtracts half the length (integer division)
          // times the font size, so 8 characters at 32 start at 160.
          if (fontSize > 28) {
            //大号字体居中处理
            canvas.drawText(content, 288 - (content.length() / 2 * fontSize), yHeight, textPaint);
          } else {
            //中号字体居中的处理
            if (units.size() > 1) {
              //一行有两个Unit
              canvas.drawText(content, 150 + 150, yHeight, textPaint);
            } else {
              // Only a unit that is alone on its line is centred this way; a line with several
              // units draws its text at the fixed x of 300.
              canvas.drawText(content, 288 - (content.length() / 2 * fontSize), yHeight, textPaint);
            }
          }
        } else {
          // Right-aligned text starts at a fixed x and is not measured against the width.
          if (fontSize > 28) {
            canvas.drawText(content, 250, yHeight, textPaint);
          } else {
            canvas.drawText(content, 450, yHeight, textPaint);
          }
        }
        // The bitmap's top sits at the current baseline at x 100, and the cursor drops by the
        // bitmap's real height, while the height estimate reserves a flat 320 px per bitmap.
        if (units.get(j).getBitmap() != null) {
          Bitmap secBitmap = units.get(j).getBitmap();
          canvas.drawBitmap(secBitmap, 100, yHeight, textPaint);
          yHeight = yHeight + secBitmap.getHeight();
        }
      }
    }
    try {
      Log.e("checkStatus", "ThermalPrinter.checkStatus() = " + ThermalPrinter.checkStatus());
      // The whole receipt goes out as a single image; the checkStatus result above is only logged,
      // and nothing in this block stops printing because of it.
      ThermalPrinter.printLogo(bitmap);
      ThermalPrinter.walkPaper(50);
      ThermalPrinter.paperCut();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The row count is the ceiling of length over characters per row, so 12 characters at 7 per row
   * give 2 rows. When a row holds no characters, the count falls back to the ceiling of text width
   * over target width.
   */
  private static int wrapRows(int length, int fontSize, float lengthTotal) {
    int solum = (int) (lengthTotal / fontSize) - 2;
    return solum > 0 ? (length + solum - 1) / solum : (int) Math.ceil(length * fontSize / lengthTotal);
  }

  /**
   * Returns the extra height the drawing pass adds when it wraps a unit. It is zero for empty or
   * single-character text, for right or centred text, for a weight of 1 or not above 0, and for
   * text that fits. Otherwise it is rows times (font + 5), so the 12-character example yields 58.
   */
  private static int wrappedHeight(Unit unit, int fontSize) {
    String content = unit.getContent();
    if (TextUtils.isEmpty(content) || content.length() < 2) return 0;
    if (Unit.EALIGN.RIGHT.equals(unit.getAlign()) || Unit.EALIGN.CENTER.equals(unit.getAlign())) return 0;
    if (content.contains("-----")) {
      content = "----------------------------------------------------------------------";
    }
    float weight = unit.getWeight();
    if (!(weight > 0 && weight != 1)) return 0;
    float lengthTotal = weight * 115;
    if (content.length() * fontSize <= lengthTotal) return 0;
    return wrapRows(content.length(), fontSize, lengthTotal) * (fontSize + 5);
  }
}
