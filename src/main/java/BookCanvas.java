/*
 * Runs the whole interface on one canvas as a set of screens chosen by flags: a home screen with a
 * menu or exit button, an exit confirmation box over it, a ten-row list of either categories or
 * one category's entries, and a paged text view. keyPressed and pointerReleased only change flags
 * and indices and then request a repaint, and paint picks what to draw from those flags. Opening
 * an entry sets loadingPending, so the next paint reads the text file, splits it into lines and
 * calls keyPressed to redraw the first page. selectedIndex is shared, meaning the home button,
 * dialog choice, visible row or page by screen.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class BookCanvas extends Canvas
    implements SupplicationData {

  /**
   * Title drawn above the list: a fixed menu title, the chosen category or entry name, or a fixed
   * recent-list title after backing out of a page.
   */
  private String headerText;
  /**
   * Full text of the open entry, read from resources during the loading paint.
   */
  private String pageText;
  /**
   * Built when an entry is chosen and read by paint while loadingPending is set.
   */
  private String resourcePath;

  private int textX;
  private int textY;
  /**
   * Item index shown in the first visible row, so rows show items topIndex to topIndex + 9.
   */
  private int topIndex;
  /**
   * Home button (0 menu, 1 exit), dialog choice (0 or 1), visible list row (0 to 9) or page number
   * from 0, depending on the screen.
   */
  private int selectedIndex;
  /**
   * Y of the list highlight bar: 50 for the first row plus 22 per row, so 50 to 248 for ten rows.
   */
  private int cursorY;
  private int exitX;
  /**
   * Toggles between 120 and 193 as toggleExitButton moves the home button image.
   */
  private int exitY;
  /**
   * itemIndex and categoryIndex together name the text file; categoryIndex also restores the entry
   * list when leaving a page.
   */
  private int itemIndex;
  private int categoryIndex;

  /**
   * Set while the list shows categories; FIRE then opens a category.
   */
  private boolean browsingChapters;
  private boolean helpVisible;
  private boolean waitScreenEnabled;  // when set, a waiting screen is drawn before a page is read
  /**
   * Set while the list shows one category's entries; FIRE then opens an entry.
   */
  private boolean inSubMenu;
  /**
   * Set while a page is open; the back key then returns to the entry list of categoryIndex.
   */
  private boolean recentListing;
  /**
   * When set, the next paint draws the wait screen and loads resourcePath into lines.
   */
  private boolean loadingPending;
  /**
   * homeScreenVisible chooses the home drawing; homeMenuActive routes keys to the home buttons and
   * is cleared while the dialog is open even though the home screen stays drawn.
   */
  private boolean homeScreenVisible;
  private boolean homeMenuActive;
  /**
   * True when the exit button, not the menu button, is shown and selected on the home screen.
   */
  private boolean exitFocused;

  private Image menuImage;
  private Image faceImage;
  private Image exitImage;
  private Image pageBackground;
  private Image barImage;
  private Image buttonImage;
  private Image loadingImage;

  /**
   * Page lines produced by the paginator, eleven per page; cleared when leaving a page, because
   * paint only appends to it.
   */
  private Vector lines;
  /**
   * Kept after loading so lineCount can drive the page arithmetic in paint and keyPressed.
   */
  private TextPaginator paginator;

  private Library midlet;
  private BookImageMenu bookMenu;
  /**
   * Created anew for each opened entry; its enabled flag marks the page view.
   */
  private DefaultMenu pageMenu;
  private ConfirmDialog confirmDialog;

  public BookCanvas(Library library) {//هذه هي الوظيفة الابتائية

    midlet = library;
    loadImages();
    // Exit confirmation; its choice 0 exits and choice 1 closes it.
    confirmDialog = new ConfirmDialog(
        "تأكيد",
        "هل تريد الخروج ؟");
    // The list is sized by the number of categories and its items are swapped per screen.
    bookMenu = new BookImageMenu(
        "",
        dailyCategories.length);

    lines = new Vector(1);
    recentListing = false;
    inSubMenu = false;
    browsingChapters = false;
    paginator = null;
    pageText = "";
    headerText = "القائمة";

    selectedIndex = 0;
    // First row of the list.
    cursorY = 50;
    exitX = 25;
    // exitY 120 is the menu button position; the exit button sits 73 pixels lower.
    exitY = 120;
    topIndex = 0;
    // Always set here, so opening an entry goes through the loading paint.
    waitScreenEnabled = true;
    homeScreenVisible = true;
    homeMenuActive = true;

  }

  /**
   * Checks the home screen first, then the list, then a pending load, then the page view, so only
   * one screen is drawn per call.
   */
  public final void paint(final Graphics render) {
    if (homeScreenVisible) {
      render.drawImage(faceImage, 0, 0, Graphics.LEFT |
          Graphics.TOP);
      // The home button image drawn at exitX, exitY is the exit image when exitFocused and the
      // menu image otherwise.
      if (exitFocused) {
        render.drawImage(exitImage, exitX,
            exitY,
            Graphics.LEFT | Graphics.TOP);

      }
      if (!exitFocused) {
        render.drawImage(menuImage, exitX,
            exitY,
            Graphics.LEFT | Graphics.TOP);

      }
      // The dialog is drawn only on top of the home screen.
      if (confirmDialog.enabled) {
        render.setStrokeStyle(Graphics.SOLID);
        render.setColor(0xcc9966);
        render.fillRoundRect(30, 70, 180, 120, 20,
            20);
        render.setColor(0);
        render.drawRoundRect(30, 70, 180, 120, 20,
            20);
        render.setColor(0xffcc66);
        // Divides the title strip from the message area.
        render.drawLine(30, 90, 208, 90);
        render.fillRoundRect(31, 72, 179, 20, 10,
            10);
        render.setColor(0);
        render.drawRoundRect(31, 72, 179, 20, 10,
            10);
        // boxY is each choice box's y and labelY its label's, 3 px higher, both stepping 25: boxes
        // at 130 and 155, matching the highlight below and the tap areas in pointerReleased.
        int boxY = 130;
        int labelY = 127;
        render.setFont(boldFont);
        render.drawString(confirmDialog.name,
            150, 70, Graphics.LEFT
                | Graphics.TOP);
        render.setColor(0xffffff);
        render.drawString(confirmDialog.message,
            50, 100, Graphics.LEFT | Graphics.TOP);
        for (int i = 0; i <
                confirmDialog.getItemCount(); ++i) {
          render.setColor(0xffcc66);
          render.fillRoundRect(50, boxY,
              150, 20, 10, 10);
          render.setColor(0xffffff);
          render.drawString(
              confirmDialog.getChoice(i),
              130, labelY, Graphics.RIGHT
                  | Graphics.TOP);
          boxY = boxY + 25;
          labelY =
              labelY + 25;
        }
        // Redraws the selected choice with a dotted outline over the boxes just filled, using the
        // same coordinates as the loop.
        render.setColor(0);
        render.setStrokeStyle(Graphics.DOTTED);
        if (selectedIndex == 0) {
          render.drawRoundRect(50, 130,
              150, 20, 10, 10);
          render.drawString(
              confirmDialog.getChoice(0),
              130, 127, Graphics.RIGHT
                  | Graphics.TOP);
        }
        if (selectedIndex == 1) {
          render.drawRoundRect(50, 155,
              150, 20, 10, 10);
          render.drawString(
              confirmDialog.getChoice(1),
              130, 152, Graphics.RIGHT
                  | Graphics.TOP);
        }
        // Nothing else is drawn while the dialog is open.
        return;
      }
    }
    else {
      if (bookMenu.enabled) {
        render.drawImage(pageBackground,
            0, 0,
            Graphics.LEFT | Graphics.TOP);
        render.setFont(plainFont);

        // The header is drawn twice, once and then in white offset one pixel right and down,
        // producing a shadowed title.
        render.drawString(headerText, 175, 19,
            Graphics.RIGHT | Graphics.TOP);
        render.setColor(0xffffff);
        render.drawString(headerText, 176, 20,
            Graphics.RIGHT | Graphics.TOP);

        int rowY = 50;
        render.setColor(0);
        render.setFont(plainFont);

        // Draws up to ten rows from topIndex, 22 pixels apart from y 50, text right-aligned at 195
        // and the book icon at 215.
        for (int i = topIndex, j = 0; j < 10;
            i++, j++) {
          try {
            render.drawString(bookMenu.
                getItem(i), 195, rowY,
                Graphics.RIGHT | Graphics.TOP);

            render.drawImage(bookMenu.
                loadBookImage(), 215,
                rowY,
                Graphics.RIGHT | Graphics.
                TOP);
            rowY += 22;

          }
          catch (Exception e) {
            // Any exception while drawing a row ends the list early instead of failing the whole
            // paint.
            break;
          }
        }

        // The bar is drawn after the rows, so the current item is redrawn in white on it; this
        // needs cursorY to match the row of bookMenu.index.
        render.drawImage(barImage, 215,
            cursorY,
            Graphics.RIGHT | Graphics.
            TOP);
        render.setColor(0xffffff);
        render.drawString(bookMenu.getItem(
            bookMenu.index),
            187, cursorY, Graphics.RIGHT |
                Graphics.TOP);

        // The help bubble is drawn after the list so it covers it.
        if (helpVisible) {

          render.setColor(0xffff99);
          render.fillRoundRect(20, 160,
              200, 100, 50, 50);
          render.fillTriangle(40, 165, 200,
              165, 113, 270);
          render.setColor(0);
          render.drawRoundRect(20, 160,
              200, 100, 50, 50);
          render.setColor(0x3300ff);
          render.setFont(smallFont);
          render.drawString("مساعدة",
              200, 162, Graphics.
              RIGHT | Graphics.TOP);
          render.drawString(
              "--------------------------",
              213, 169, Graphics.RIGHT
                  | Graphics.TOP);
          render.setFont(plainFont);
          render.setColor(0);
          render.drawString(
              "يمكنك استعمال الأزرار",
              200, 182, Graphics.RIGHT
                  | Graphics.TOP);
          render.drawString(
              "السفلية للإختيار والتنقل",
              205, 199, Graphics.RIGHT
                  | Graphics.TOP);
          render.drawString(
              "و الرجوع .", 202, 216,
              Graphics.RIGHT | Graphics.TOP);
          render.setColor(0xff3366);
          render.drawString(
              "إضغط أي زر للرجوع", 202,
              234, Graphics.RIGHT
                  | Graphics.TOP);
          // Cleared during drawing, so the bubble lasts one paint and the next key or repaint
          // removes it.
          helpVisible = false;
          return;

        }
        return;

      }

      // Reached only when the list is disabled, which happens once an entry has been chosen.
      if (loadingPending) {
        render.drawImage(buttonImage, 17, 15,
            Graphics.LEFT | Graphics.TOP);
        render.drawRect(17, 15, 200, 250);

        // The wait screen is drawn before the blocking read below in the same call.
        render.drawImage(loadingImage, 100,
            100,
            Graphics.LEFT | Graphics.
            TOP);
        render.drawString("الرجاء الإنتظار..",
            80, 155, Graphics.LEFT
                | Graphics.TOP);

        pageText = readResourceText(
            resourcePath);
        // Lines are wrapped to 220 - 57 = 163 pixels.
        paginator = new TextPaginator(
            plainFont, pageText, 220 - 57);

        // Drains every line into lines; paint and the page keys read them from there.
        while (paginator.hasMoreElements()) {
          lines.addElement(paginator.
              nextElement());
        }
        // Cleared so the file is read only once per opened entry.
        loadingPending = false;
        // With the list disabled and no dialog, FIRE only reaches the final repaint, which draws
        // the first page.
        keyPressed(getKeyCode(FIRE));
      }

      else {
        if (pageMenu.enabled) {
          render.setFont(plainFont);
          render.drawImage(buttonImage, 17, 15,
              Graphics.LEFT | Graphics.TOP);
          render.drawRect(17, 15,
              buttonImage.getWidth(),
              buttonImage.getHeight());
          // Text is right-aligned at x 210, starting at y 20 and stepping by the font height.
          textX = 210;
          textY = 20;
          for (int i = 0; i < 11; i++) {
            try {
              render.drawString(lines.
                  elementAt(i + 11 *
                selectedIndex).
                  toString(), textX,
                  textY,
                  Graphics.RIGHT |
                  Graphics.TOP);
              textY = textY +
                  plainFont.getHeight();
            }
            catch (Exception e2) {
              break;
            }
          }
          render.setFont(smallFont);
          // The page count, lineCount / 11 rounded up, comes first and selectedIndex + 1 second,
          // e.g. "(3/1)" for 25 lines on the first page.
          int pageNumber = (paginator.
              lineCount + 10) / 11;
          render.drawString("("
              + pageNumber + "/" +
              (selectedIndex + 1) + ")",
              buttonImage.getWidth() / 2,
              254, Graphics.LEFT | Graphics.TOP);

        }
      }

    }

  }

  /**
   * Accepts either the game action or the raw code checked beside it (-1 up, -2 down, -5 fire, -7
   * and -6 for the soft keys), and inside each key checks home, dialog, list and page in that
   * order.
   */
  public final void keyPressed(final int keyCode) {

    if (getGameAction(keyCode) == UP ||
        keyCode == -1) {
      // On the home screen up and down both just swap the two buttons.
      if (homeMenuActive && !confirmDialog.enabled) {
        toggleExitButton();

      }
      else {
        // With two choices, up and down both flip between 0 and 1.
        if (confirmDialog.enabled) {
          if (selectedIndex == 0) {
            selectedIndex = 1;

          }
          else {
            if (selectedIndex == 1) {
              selectedIndex = 0;
            }
          }
        }
        else {
          if (bookMenu.enabled) {

            int lastIndex = bookMenu.getItemCount() - 1;
            // Bar on the top row with earlier items left: the list scrolls up one item and the bar
            // stays put.
            if (selectedIndex == 0 &&
                bookMenu.index != 0) {
              topIndex--;
              bookMenu.index--;

            }
            else if (selectedIndex != 0 &&
                bookMenu.index != 0) {

              // Otherwise the bar moves up one 22-pixel row.
              scrollCursor("up");
              selectedIndex--;
              bookMenu.index--;
            }

            else if (bookMenu.index == 0) {

              // Wrap to the last item: with more than ten items the last ten show and the bar sits
              // at 248; e.g. 14 items give lastIndex = 13, topIndex 4. With fewer, the bar goes to
              // 50 + 22 × lastIndex.
              cursorY = lastIndex > 9 ? 248 : 50 + 22 * lastIndex;
              bookMenu.index = lastIndex;
              selectedIndex = 9;
              topIndex = lastIndex > 9 ? lastIndex - 9 : 0;
            }

          } // ends bookMenu.enabled
          else if (pageMenu.enabled) {

            // Previous page, stopping at page 0.
            if (selectedIndex > 0) {
              selectedIndex--;
            }
          } //end of pageMenu.enabled

        }

      }
      repaint();
    }

    else if (getGameAction(keyCode) ==
        DOWN ||
        keyCode == -2) {
      // Same toggle as for up.
      if (homeMenuActive && !confirmDialog.enabled) {
        toggleExitButton();
      }
      else {
        if (confirmDialog.enabled) {
          if (selectedIndex == 0) {
            selectedIndex = 1;
          }
          else {
            if (selectedIndex == 1) {
              selectedIndex = 0;
            }
          }
        }
        else {
          if (bookMenu.enabled) {

            int lastIndex = bookMenu.getItemCount() - 1;

            // Bar on the bottom row with later items left: the list scrolls down and the bar
            // stays.
            if (selectedIndex == 9 &&
                bookMenu.index != lastIndex) {
              topIndex++;
              bookMenu.index++;
            }
            else if (selectedIndex != 9 &&
                bookMenu.index != lastIndex) {
              // Bar moves down one row.
              scrollCursor("down");
              bookMenu.index++;
              selectedIndex++;

            }
            else if (bookMenu.index == lastIndex) {
              // wrap around to the first item
              cursorY = 50;
              bookMenu.index = 0;
              selectedIndex = 0;
              topIndex = 0;
            }
          } //end of bookMenu.enabled
          else {
            if (pageMenu.enabled) {
              // Index of the last page, e.g. 25 lines give (25 - 1) / 11 = 2, so pages 0 to 2.
              int lastPage = (paginator.lineCount - 1) /
                  11;
              if (selectedIndex < lastPage) {
                selectedIndex++;
              }
            } //end of pageMenu.enabled
          }

        }

      }
      repaint();

    }

    else {

      if (getGameAction(keyCode) == FIRE ||
          keyCode == -5) {
        if (homeMenuActive &&
            !confirmDialog.enabled) {
          // Exit button selected: open the dialog with its first choice selected.
          if (selectedIndex == 1) {
            confirmDialog.enabled = true;
            homeMenuActive = false;
            selectedIndex = 0;
          }
          else {
            if (selectedIndex == 0) {
              homeMenuActive = false;

              homeScreenVisible = false;
              // Menu button selected: show the category list from the top.
              bookMenu.items =
                  dailyCategories;
              bookMenu.enabled = true;

              browsingChapters = true;
              recentListing = false;
              inSubMenu = false;
              selectedIndex = 0;

            }
          }
        }
        else if (confirmDialog.enabled) {
          // Choice 1 closes the dialog; selectedIndex goes back to the home button shown, 1 for
          // exit and 0 for menu.
          if (selectedIndex == 0) {
            // Choice 0 exits the application through the MIDlet.
            midlet.exitMIDlet();
          }
          if (selectedIndex == 1) {
            confirmDialog.enabled = false;

            homeMenuActive = true;
            selectedIndex = exitFocused ? 1 : 0;
          }
        }
        else {
          if (bookMenu.enabled) {
            // Choosing a category swaps in its entry names; the switch covers indices 0 to 13 and
            // any other index leaves the items unchanged.
            if (browsingChapters) {
              categoryIndex = bookMenu.index;

              headerText = bookMenu.getItem(
                  categoryIndex);

              switch (categoryIndex) {
                case 0:
                  bookMenu.items =
                      morningAndEveningNames;

                  break;
                case 1:
                  bookMenu.items =
                      sleepNames;

                  break;
                case 2:
                  bookMenu.items =
                      mosqueNames;

                  break;
                case 3:
                  bookMenu.items =
                      toiletNames;

                  break;
                case 4:
                  bookMenu.items =
                      prayerNames;

                  break;
                case 5:
                  bookMenu.items =
                      homeNames;
                  break;
                case 6:
                  bookMenu.items =
                      clothingNames;

                  break;
                case 7:
                  bookMenu.items =
                      travelNames;

                  break;
                case 8:
                  bookMenu.items =
                      foodNames;
                  break;
                case 9:
                  bookMenu.items =
                      fearNames;

                  break;
                case 10:
                  bookMenu.items =
                      marriageNames;

                  break;
                case 11:
                  bookMenu.items =
                      deathNames;

                  break;
                case 12:
                  bookMenu.items =
                      sickVisitNames;

                  break;
                case 13:
                  bookMenu.items =
                      generalNames;

                  break;

              }

              // The new list starts at its first item with the bar on the top row.
              bookMenu.index = 0;
              cursorY = 50;

              inSubMenu = true;
              recentListing = false;
              browsingChapters = false;
              selectedIndex = 0;
              topIndex = 0;

            } //end of browsingChapters

            else {
              // Choosing an entry switches to the page view; the actual reading happens in the
              // next paint because loadingPending is set.
              if (inSubMenu) {

                if (waitScreenEnabled) {
                  loadingPending = true;
                  repaint();

                }

                itemIndex = bookMenu.index;
                headerText = bookMenu.getItem(
                    itemIndex);

                recentListing = true;
                browsingChapters = false;

                inSubMenu = false;
                // A fresh page menu per entry; disabling the list below is what lets paint reach
                // the loading branch.
                pageMenu = new DefaultMenu(
                    "book1");

                bookMenu.enabled = false;
                pageMenu.enabled = true;

                // For example category 2, entry 3 gives "/files/2-3.txt".
                resourcePath = "/files/" +
                    categoryIndex + "-" +
                    itemIndex + ".txt";

                // selectedIndex now counts pages, starting at the first.
                selectedIndex = 0;
                topIndex = 0;
              } //end of inSubMenu

            }

          } //end of bookMenu.enabled

        }

        repaint();

      }

      else {
        // The right soft key acts exactly like FIRE.
        if (getKeyName(keyCode).
            equalsIgnoreCase("SOFT2") ||
            keyCode == -7) {
          this.keyPressed(getKeyCode(FIRE));
        }
        else {
          // The left soft key goes back one level.
          if (getKeyName(keyCode).
              equalsIgnoreCase("SOFT1") ||
              keyCode == -6) {
            if (bookMenu.enabled) {
              // From the category list back to the home screen, with the list state reset for next
              // time.
              if (browsingChapters) {
                homeMenuActive = true;

                homeScreenVisible = true;
                bookMenu.enabled = false;
                recentListing = false;

                inSubMenu = false;
                browsingChapters = false;

                selectedIndex = 0;
                topIndex = 0;
                bookMenu.index = 0;
                cursorY = 50;
              } //end of browsingChapters

              else if (inSubMenu) {
                headerText = "القائمة";
                bookMenu.items =
                    dailyCategories;
                bookMenu.index = 0;

                selectedIndex = 0;
                topIndex = 0;
                cursorY = 50;
                browsingChapters = true;
                recentListing = false;

                inSubMenu = false;
              } //end of inSubMenu

            } //end of bookMenu.enabled

            else {
              // From a page back to the entry list of the last category, rebuilt with the same
              // mapping as on FIRE.
              if (recentListing) {

                headerText = "القائمة الأخيرة";
                switch (categoryIndex) {
                  case 0:
                    bookMenu.items =
                        morningAndEveningNames;
                    break;
                  case 1:
                    bookMenu.items =
                        sleepNames;
                    break;
                  case 2:
                    bookMenu.items =
                        mosqueNames;
                    break;
                  case 3:
                    bookMenu.items =
                        toiletNames;
                    break;
                  case 4:
                    bookMenu.items =
                        prayerNames;
                    break;
                  case 5:
                    bookMenu.items =
                        homeNames;
                    break;
                  case 6:
                    bookMenu.items =
                        clothingNames;
                    break;
                  case 7:
                    bookMenu.items =
                        travelNames;
                    break;
                  case 8:
                    bookMenu.items =
                        foodNames;
                    break;
                  case 9:
                    bookMenu.items =
                        fearNames;
                    break;
                  case 10:
                    bookMenu.items =
                        marriageNames;
                    break;
                  case 11:
                    bookMenu.items =
                        deathNames;
                    break;
                  case 12:
                    bookMenu.items =
                        sickVisitNames;
                    break;
                  case 13:
                    bookMenu.items =
                        generalNames;
                    break;

                } //end of switch

                bookMenu.index = 0;

                bookMenu.enabled = true;
                pageMenu.enabled = false;
                cursorY = 50;
                inSubMenu = true;
                recentListing = false;

                browsingChapters = false;
                selectedIndex = 0;
                topIndex = 0;

                // Without clearing, the next loaded entry would be appended after this one's
                // lines.
                lines.removeAllElements();

              } //end of recentListing

            }

            repaint();
          } //end of SOFT1

        }

      }

    }

  }

  /**
   * Hit areas are fixed pixel rectangles, checked in the same order of screens as keyPressed; each
   * path ends in a repaint.
   */
  public final void pointerReleased(
      final int x,
      final int y) {
    if (homeMenuActive && !confirmDialog.enabled) {
      // Menu button area around the home button at y 120; a tap opens the category list as FIRE
      // does, without changing exitFocused.
      if (x > 27 && x < 207 && y > 123 && y < 181) {

        homeMenuActive = false;

        homeScreenVisible = false;
        bookMenu.items = dailyCategories;

        bookMenu.enabled = true;
        browsingChapters = true;
        recentListing = false;
        inSubMenu = false;

        selectedIndex = 0;

      }
      else if (x > 27 && x < 207 && y > 195 &&
          y < 250) {
        confirmDialog.enabled = true;
        homeMenuActive = false;
        selectedIndex = 0;

      }
    }
    else if (!homeMenuActive &&
        confirmDialog.enabled) {
      // Choice boxes drawn at y 130 and 155: the first exits, the second closes the dialog.
      if (x > 45 && x < 195 && y > 129 &&
          y < 147) {
        midlet.exitMIDlet();

      }
      else if (x > 45 && x < 195 && y > 153 &&
          y < 172) {
        confirmDialog.enabled = false;
        homeMenuActive = true;
        selectedIndex = exitFocused ? 1 : 0;
      }

    }
    else if (bookMenu.enabled || recentListing) {

      if (x > 193 && x < 240 && y > 276 &&
          y < 320) {
        this.keyPressed(getKeyCode(FIRE));

      }
      else if (x > 0 && x < 37 && y > 272 &&
          y < 320) {
        this.keyPressed( -6);

      }
      else if (x > 121 && x < 150 && y > 273 &&
          y < 320) {
        this.keyPressed(getKeyCode(UP));

      }
      else if (x > 76 && x < 109 && y > 273 &&
          y < 320) {
        this.keyPressed(getKeyCode(DOWN));

      }
      else if (x >= 0 && x < 240 && y >= 0 &&
          y < 265) {
        // Any other tap above y 265 shows the help bubble for one paint.
        helpVisible = true;

      }
    }

    repaint();

  }

  /**
   * Moves the home button image 73 pixels between y 120 and 193 and sets selectedIndex to match,
   * so FIRE knows which button is chosen.
   */
  private void toggleExitButton() {

    if (exitFocused) {
      exitFocused = false;
      exitY = exitY - 73;
      selectedIndex = 0;
    }
    else if (!exitFocused) {
      exitFocused = true;
      exitY = exitY + 73;
      selectedIndex = 1;
    }
  }

  /**
   * Loads every screen image from resources; on an IOException several of the fields are set to
   * null.
   */
  private void loadImages() {
    try {
      faceImage = Image.createImage("/img/face.jpg");
      menuImage = Image.createImage(
          "/img/menu.png");
      exitImage = Image.createImage(
          "/img/exit.png");
      pageBackground = Image.createImage(
          "/img/brs.jpg");
      barImage = Image.createImage(
          "/img/bar.png");
      buttonImage = Image.createImage(
          "/img/bt.jpg");
      loadingImage = Image.createImage(
          "/img/m0.png");

    }
    catch (IOException e) {
      barImage = null;
      faceImage = null;
      bookMenu = null;
      exitImage = null;
      pageBackground = null;
      buttonImage = null;

    }
  }

  /**
   * Moves the list bar one 22-pixel row; any direction other than "up" or "down" leaves it
   * unchanged.
   */
  private void scrollCursor(String direction) {

    if (direction.equals("up")) {
      cursorY -= 22;
    }

    if (direction.equals("down")) {
      cursorY += 22;
    }
  }

  /**
   * Reads the whole resource one character at a time as UTF-8; on any exception the trace is
   * printed and the text read so far is used.
   */
  private String readResourceText(
      String resourcePath) {
    StringBuffer rawText = new StringBuffer();
    InputStream inputStream = null;
    InputStreamReader reader = null;

    try {
      inputStream = this.getClass().
          getResourceAsStream(resourcePath);
      reader = new InputStreamReader(
          inputStream, "UTF-8");

      int ch;
      while ( (ch = reader.read()) != -1) {
        rawText.append( (char) ch);
      }

      reader.close();
      inputStream.close();
    }
    catch (Exception e) {
      e.printStackTrace();

    }
    String text = rawText.toString();
    // every occurrence of the text's first character is replaced by a space
    text = text.
        replace(text.charAt(0), ' ');
    return text;
  }

}
