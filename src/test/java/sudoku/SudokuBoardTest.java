/*
 * Checks the puzzles that makeNewSudoku builds under different settings, all passed in through
 * Global's static fields. settings runs before and after each test, so a changed setting does not
 * carry into the next test. Each puzzle is made on a new board. Clue counts and positions are read
 * from the board, and the tests solve a copy to check that exactly one solution exists.
 */
package sudoku;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The rules of makeNewSudoku: symmetry, template, maxClues, cancel and the call-count rule.
 */
class SudokuBoardTest {

  @BeforeEach
  void settings(){
    // A new empty globalB, because making reads the template from globalB.
    Global.globalB = new SudokuBoard();
    Global.useTemplate = false;
    Global.symmetryChosen = 1;
    Global.maxClues = 30;
    Global.useOfCallsToANL = 0;
    // The same sudoku number gives the same puzzle, so a fixed number keeps the runs repeatable.
    Global.generateSudokuNumber = 7;
  }

  @AfterEach
  void restore(){
    settings();
  }

  static SudokuBoard make(){
    SudokuBoard b = new SudokuBoard();
    b.makeNewSudoku();
    return b;
  }

  static boolean clue(SudokuBoard b, int row, int column){
    // Cells are numbered row by row, e.g. row 2, column 3 is 21.
    return b.getNumberOnBoard(row*9 + column) != 0;
  }

  @Test
  void cluePositionsFollowEachSymmetry(){
    for (int code = 0; code < 5; code++){
      Global.symmetryChosen = code;
      Global.maxClues = 26;
      SudokuBoard b = make();
      assertTrue(b.countNumbersOnBoard() <= 26, "code " + code);
      // The copy is solved so b keeps only its clues; 1 means exactly one solution.
      assertEquals(1, b.getACopy().solveSudoKu(), "code " + code);
      for (int r = 0; r < 9; r++){
        for (int c = 0; c < 9; c++){
          if (clue(b, r, c) == false){continue;}
          String at = "code " + code + " cell " + r + "," + c;
          // Point symmetry maps (1,2) to (7,6); rotation below maps (0,1) to (1,8), and four-way
          // needs both the vertical and the horizontal mirror.
          if (code == 1){assertTrue(clue(b, 8 - r, 8 - c), at);}
          if ((code == 2) || (code == 4)){assertTrue(clue(b, 8 - r, c), at);}
          if (code == 3){assertTrue(clue(b, c, 8 - r), at);}
          if (code == 4){assertTrue(clue(b, r, 8 - c), at);}
        }
      }
    }
  }

  @Test
  void templateCellsBecomeTheClues(){
    SudokuBoard source = make();
    for (int code = 0; code < 2; code++){
      // The template is copied in again each pass, because the earlier pass changed globalB.
      source.copyInto(Global.globalB);
      if (code == 1){
        // Point symmetry reads rows 0 to 4 only and mirrors them.
        for (int i = 45; i < 81; i++){Global.globalB.putNonStartNumber(i, 0);}
      }
      Global.useTemplate = true;
      Global.symmetryChosen = code;
      Global.generateSudokuNumber = 3;
      SudokuBoard b = make();
      assertEquals(1, b.getACopy().solveSudoKu());
      for (int i = 0; i < 81; i++){
        // Each template cell holding a number becomes a clue, and every other cell stays empty.
        assertEquals(source.getNumberOnBoard(i) != 0, b.getNumberOnBoard(i) != 0, "cell " + i);
      }
    }
    // A template with no start numbers gives no clues and ends.
    Global.globalB = new SudokuBoard();
    // The timeout fails the test rather than hang if making never ends.
    SudokuBoard none = assertTimeoutPreemptively(Duration.ofSeconds(10), () -> make());
    assertEquals(0, none.countNumbersOnBoard());
  }

  @Test
  void cancelEndsMakingWithTheCluesPlaced() throws Exception {
    // No puzzle with 12 clues has one solution, so only cancel ends this.
    Global.maxClues = 12;
    SudokuBoard b = new SudokuBoard();
    // Making runs on its own thread, so this thread can raise the cancel flag.
    Thread making = new Thread(() -> b.makeNewSudoku());
    making.start();
    Thread.sleep(300);
    Global.cancelMake = true;
    making.join(10000);
    assertFalse(making.isAlive());
    int clues = b.countNumbersOnBoard();
    // Clues have been placed but never more than maxClues.
    assertTrue((clues > 0) && (clues <= 12));
  }

  @Test
  void callCountRuleHolds(){
    Global.useOfCallsToANL = 2;
    Global.callsToANL = 40;
    make();
    // Read right after making, so this is the count from that run.
    assertTrue(Global.callsToAnalyseNextlevel >= 40);
    Global.useOfCallsToANL = 1;
    Global.callsToANL = 1;
    make();
    assertTrue(Global.callsToAnalyseNextlevel <= 1);
  }
}
