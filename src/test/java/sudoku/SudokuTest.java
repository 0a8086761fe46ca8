/*
 * Drives the real window through its menu items, its input dialogs and mouse events sent to the
 * panel. Each test first replaces the window and empties the undo list. Menu clicks run on the
 * event thread through invokeAndWait, so a click that opens a modal dialog blocks until answer's
 * thread fills the dialog in. paint draws the panel into a 900x450 image, which gives fixed cell
 * positions for the drag tests and pixels for checking colours.
 */
package sudoku;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The window's jobs, run through its menu items and the panel's mouse handlers.
 */
class SudokuTest {

  // Geometry of a 900x450 panel, as paintComponent computes it.
  static final int MIN_D = 450, S_B_SIZE = MIN_D - MIN_D/15, MARGEN = (MIN_D - S_B_SIZE)/2;
  /**
   * With MIN_D 450, S_B_SIZE is 420 and MARGEN 15, so the palette starts at x 480.
   */
  static final int DRAG_SX = MIN_D + MARGEN*2;

  @BeforeEach
  void openWindow() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      // The old frame is disposed so that Sudoku.frame and Sudoku.panel refer to one window.
      if (Sudoku.frame != null){Sudoku.frame.dispose();}
      Global.undoBoards.clear();
      Sudoku.createWindow();
    });
  }

  static void click(String label) throws Exception {
    // doClick(0) fires the action with no pressed delay; invokeAndWait returns only after the
    // action and any dialog it opened have finished.
    SwingUtilities.invokeAndWait(() -> find(Sudoku.frame.getJMenuBar(), label).doClick(0));
  }

  static JMenuItem find(MenuElement e, String label){
    // A depth-first search through menus and their popups returns the first item with the label,
    // so labels used here must be unique.
    for (MenuElement s : e.getSubElements()){
      if ((s instanceof JMenuItem) && ((JMenuItem) s).getText().equals(label)){return (JMenuItem) s;}
      JMenuItem found = find(s, label);
      if (found != null){return found;}
    }
    return null;
  }

  /** Types text into the next input dialog and presses OK. */
  static void answer(String text){
    new Thread(() -> {
      JOptionPane pane = null;
      // Polls every 20 ms until a dialog is showing, then takes its first content component as the
      // JOptionPane.
      while (pane == null){
        try {Thread.sleep(20);} catch (InterruptedException e){return;}
        for (Window w : Window.getWindows()){
          if ((w instanceof JDialog) && w.isShowing()){
            pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
          }
        }
      }
      JOptionPane p = pane;
      // Setting the value to OK closes the dialog, and showInputDialog returns the input value set
      // just before.
      SwingUtilities.invokeLater(() -> {p.setInputValue(text); p.setValue(JOptionPane.OK_OPTION);});
    }).start();
  }

  static int[] board(){
    int[] b = new int[81];
    for (int i = 0; i < 81; i++){b[i] = Global.globalB.getNumberOnBoard(i);}
    return b;
  }

  /** Paints the panel at 900x450, which also sets the hit boxes of the mouse handlers. */
  static BufferedImage paint(){
    BufferedImage img = new BufferedImage(900, 450, BufferedImage.TYPE_INT_RGB);
    // The size is set before painting, so the panel lays out at 900x450 with 450 as the smaller
    // side.
    Sudoku.panel.setSize(900, 450);
    Sudoku.panel.paint(img.getGraphics());
    return img;
  }

  /** Centre of column x, row y of the board (x0 MARGEN) or of the palette (x0 DRAG_SX). */
  static int[] at(int x0, int x, int y){
    // S_B_SIZE/18 is 23, so at(MARGEN, 0, 0) is (38, 38) and at(DRAG_SX, 2, 1) is (596, 84).
    return new int[]{x0 + S_B_SIZE*x/9 + S_B_SIZE/18, MARGEN + S_B_SIZE*y/9 + S_B_SIZE/18};
  }

  static int[] cell(int i){return at(MARGEN, i % 9, i / 9);}

  static void mouse(int id, int[] p){
    // A left-button event with click count 1, no modifiers and time 0, sent straight to the
    // panel's listeners.
    Sudoku.panel.dispatchEvent(new MouseEvent(Sudoku.panel, id, 0, 0, p[0], p[1], 1, false,
      MouseEvent.BUTTON1));
  }

  /**
   * One drag event between press and release is enough for the panel to see the move.
   */
  static void drag(int[] from, int[] to){
    mouse(MouseEvent.MOUSE_PRESSED, from);
    mouse(MouseEvent.MOUSE_DRAGGED, to);
    mouse(MouseEvent.MOUSE_RELEASED, to);
  }

  @Test
  void dragsDigitsOntoAcrossAndOffTheBoard() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      paint();
      assertEquals(0, Global.globalB.getNumberOnBoard(0));
      // By these asserts, palette column 2, row 1 holds 6, and a dragged digit becomes a start
      // number in the drag colour.
      drag(at(DRAG_SX, 2, 1), cell(0));
      assertEquals(6, Global.globalB.getNumberOnBoard(0));
      assertTrue(Global.globalB.isNumberAStartNumber(0));
      assertEquals(Global.draggedNumbersColor, Global.globalB.getNumberColor(0));

      drag(cell(0), cell(1));
      assertEquals(0, Global.globalB.getNumberOnBoard(0));
      assertEquals(6, Global.globalB.getNumberOnBoard(1));

      // Column 9 is x 458, just right of the board, and dropping there removes the number.
      drag(cell(1), at(MARGEN, 9, 4));
      assertEquals(0, Global.globalB.getNumberOnBoard(1));

      assertEquals(3, Global.globalB.getNumberOnBoard(14));
      // Palette column 1, row 3 clears cell 14, which holds 3 on the starting board.
      drag(at(DRAG_SX, 1, 3), cell(14));
      assertEquals(0, Global.globalB.getNumberOnBoard(14));
    });
  }

  @Test
  void solveFillsPuzzle18KeepingItsClues() throws Exception {
    int[] start = board();
    click("Solve");
    int[] solved = board();
    assertEquals(1, Global.globalB.lastSolveTryResult);
    assertTrue(Global.freshlySolvedGlobalb);
    assertTrue(Global.globalB.isThereANumberOnAllSquares());
    assertTrue(Global.globalB.isThereNoDublicateNumbers());
    for (int i = 0; i < 81; i++){
      if (start[i] != 0){assertEquals(start[i], solved[i]);}
      // Only the cells that were clues keep the start-number flag after solving.
      assertEquals(start[i] != 0, Global.globalB.isNumberAStartNumber(i));
    }
  }

  @Test
  void solveReportsNoSolutionAndSeveralSolutions() throws Exception {
    click("Clear board");
    // Two 5s in row 0 leave no solution, and the board is left as it was.
    Global.globalB.putStartNumber(0, 5);
    Global.globalB.putStartNumber(8, 5);
    click("Solve");
    assertEquals(-1, Global.globalB.lastSolveTryResult);
    assertEquals(5, Global.globalB.getNumberOnBoard(8));

    // With one clue left there are many solutions, so more than maximumSolutionsToFind are
    // collected and the board is still filled.
    Global.globalB.putNonStartNumber(8, 0);
    click("Solve");
    assertEquals(2, Global.globalB.lastSolveTryResult);
    assertTrue(Global.solutions.size() > Global.maximumSolutionsToFind);
    assertTrue(Global.globalB.isThereANumberOnAllSquares());
  }

  @Test
  void undoStepsBackThroughDragSolveAndClear() throws Exception {
    int[] start = board();
    // Undo with one recorded state or none changes nothing.
    click("Undo");
    assertTrue(Arrays.equals(start, board()));

    SwingUtilities.invokeAndWait(() -> {
      paint();
      drag(at(DRAG_SX, 2, 1), cell(0));
      int steps = Global.undoBoards.size();
      // A press and release beside the board and palette changes nothing and records nothing.
      drag(at(MARGEN, 10, 8), at(MARGEN, 10, 8));
      assertEquals(steps, Global.undoBoards.size());
    });
    int[] dragged = board();
    assertEquals(6, dragged[0]);

    // Undo after Solve goes back to the dragged board and clears the solved flag.
    click("Solve");
    click("Undo");
    assertTrue(Arrays.equals(dragged, board()));
    assertFalse(Global.freshlySolvedGlobalb);

    click("Clear board");
    assertEquals(0, Global.globalB.countNumbersOnBoard());
    // Two undos step from the cleared board back to the dragged board, then to the start board.
    click("Undo");
    assertTrue(Arrays.equals(dragged, board()));
    click("Undo");
    assertTrue(Arrays.equals(start, board()));
  }

  @Test
  void commandsChangeNothingWhileAPuzzleIsMade() throws Exception {
    int[] start = board();
    // Simulates a puzzle being made; finally resets it so later tests can act.
    Global.blockInput = true;
    try {
      click("Clear board");
      click("Solve");
      assertTrue(Arrays.equals(start, board()));
    } finally {
      Global.blockInput = false;
    }
  }

  /** Cells in which some pixel has the hint colour. */
  static boolean[] cellsWithHints(){
    BufferedImage img = paint();
    boolean[] hinted = new boolean[81];
    for (int i = 0; i < 81; i++){
      // A cell is about 46 px wide; the scan keeps 3 px from its left and top and 2 px from its
      // right and bottom, so grid lines are not counted.
      int x0 = MARGEN + S_B_SIZE*(i % 9)/9, y0 = MARGEN + S_B_SIZE*(i / 9)/9;
      for (int x = x0 + 3; x < x0 + S_B_SIZE/9 - 2; x++){
        for (int y = y0 + 3; y < y0 + S_B_SIZE/9 - 2; y++){
          if (img.getRGB(x, y) == Global.suggestionsColor.getRGB()){hinted[i] = true;}
        }
      }
    }
    return hinted;
  }

  @Test
  void hintStatesDrawTheirCandidates() throws Exception {
    Global.globalB.findPossibleNumbersToTry();
    // Starting at 10, above any count of candidates, leaves the smallest positive count.
    int fewest = 10;
    for (int i = 0; i < 81; i++){
      int n = Global.globalB.getNumberOfAllNrToTry(i);
      if ((n > 0) && (n < fewest)){fewest = n;}
    }
    String[] labels = {"No hints", "Fewest candidates", "Fewest and next fewest", "All candidates"};
    try {
      for (int state = 0; state < 4; state++){
        click(labels[state]);
        assertEquals(state, Global.showHintsState);
        boolean[] hinted = cellsWithHints();
        for (int i = 0; i < 81; i++){
          int n = Global.globalB.getNumberOfAllNrToTry(i);
          // If fewest is 2, state 1 hints cells with 2 candidates, state 2 cells with 2 or 3, and
          // state 3 every cell with any candidate.
          boolean expected = (n > 0) && ((state == 3) || (n == fewest)
            || ((state == 2) && (n == fewest + 1)));
          if (state == 0){expected = false;}
          assertEquals(expected, hinted[i], "state " + state + " cell " + i);
        }
      }
    } finally {
      // Global's fields outlive the test, so the hint state is set back.
      click("No hints");
    }
  }

  @Test
  void showInformationHidesTheColumn() throws Exception {
    Color black = Color.black;
    // The item starts checked, so this first click hides the information.
    click("Show information");
    assertFalse(Global.showInformationOnBoard);
    BufferedImage hidden = paint();
    click("Show information");
    assertTrue(Global.showInformationOnBoard);
    BufferedImage shown = paint();
    // Scans every pixel from x 672 to the right edge, where hidden information must leave no
    // black.
    int column = (int) (S_B_SIZE*1.6), inHidden = 0, inShown = 0;
    for (int x = column; x < 900; x++){
      for (int y = 0; y < 450; y++){
        if (hidden.getRGB(x, y) == black.getRGB()){inHidden++;}
        if (shown.getRGB(x, y) == black.getRGB()){inShown++;}
      }
    }
    assertEquals(0, inHidden);
    assertTrue(inShown > 0);
  }

  @Test
  void numberDialogsTakeOnlyWholeNumbersInRange() throws Exception {
    try {
      // answer starts before the click because the click blocks until its dialog closes.
      answer("abc");
      click("Solutions to find...");
      assertEquals(1, Global.maximumSolutionsToFind);
      answer("0");
      click("Solutions to find...");
      assertEquals(1, Global.maximumSolutionsToFind);
      answer(" 3 ");
      click("Solutions to find...");
      assertEquals(3, Global.maximumSolutionsToFind);
    } finally {
      Global.maximumSolutionsToFind = 1;
    }
  }

  static int[] make(String number) throws Exception {
    answer(number);
    click("Make new sudoku...");
    // Waits until the event-thread step of make clears blockInput; the empty invokeAndWait then
    // lets that step finish its repaint.
    while (Global.blockInput == true){Thread.sleep(10);}
    SwingUtilities.invokeAndWait(() -> {});
    return board();
  }

  @Test
  void makeGivesAUniquePuzzlePerNumber() throws Exception {
    int[] first = make("5");
    assertEquals(5, Global.generateSudokuNumber);
    assertTrue(Global.globalB.countNumbersOnBoard() <= Global.maxClues);
    assertEquals(1, Global.globalB.getACopy().solveSudoKu());
    for (int i = 0; i < 81; i++){
      assertEquals(first[i] != 0, Global.globalB.isNumberAStartNumber(i));
    }
    int[] second = make("6");
    assertFalse(Arrays.equals(first, second));
    // Making 5 again gives the first puzzle, and because it differs from the last recorded board
    // it is recorded, so Undo returns to the second puzzle.
    assertTrue(Arrays.equals(first, make("5")));
    click("Undo");
    assertTrue(Arrays.equals(second, board()));
  }

  @Test
  void mapCopiesAndComparesCellsWithNineCandidates(){
    SudokuBoard empty = new SudokuBoard();
    empty.findPossibleNumbersToTry();
    // MapCl is an inner class, so it is created through the panel instance.
    SudokuPanel.MapCl map = Sudoku.panel.new MapCl();
    map.mapB(empty);
    // By this test, numbersInMap[9] is 81 for the empty board, where each of the 81 cells has nine
    // candidates.
    assertEquals(81, map.getACopy().numbersInMap[9]);
    SudokuPanel.MapCl into = Sudoku.panel.new MapCl();
    map.copyInto(into);
    assertEquals(81, into.numbersInMap[9]);
    into.numbersInMap[9] = 0;
    // isEqualTo sees the changed count in the copy.
    assertFalse(map.isEqualTo(into));
  }
}
