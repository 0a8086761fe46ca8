package sudoku;

import java.awt.Color;
import java.util.ArrayList;

/**
 * Settings and state shared by the window, the panel and the boards, and the undo store.
 */
public class Global {

  /** The board on screen. The panel keeps the same object, so it is copied into, never replaced. */
  static SudokuBoard globalB;
  static ArrayList<SudokuBoard> solutions = new ArrayList<SudokuBoard>();

  static boolean freshlySolvedGlobalb = false;
  static boolean cancelMake = false;
  static boolean useTemplate = false;
  static boolean showBoardsTriedDuringMaking = false;
  static boolean testMode = false;
  static boolean notPurelyRandom = false;
  static boolean stopSearch = false;
  static boolean showCallsToAnalyseNextLevel = false;
  static boolean stopIfMaxCallsIsMoreThanMaxValue = true;
  static boolean showInformationOnBoard = true;
  static boolean blockInput = false;
  static boolean mouseMoveInProgress = false;

  static int generateSudokuNumber = 1;
  // 0 none, 1 point, 2 top and bottom, 3 rotation, 4 four-way mirror.
  static int symmetryChosen = 1;
  static int maxRandomToErase = 20;
  // 0 don't care, 1 at most callsToANL, 2 at least callsToANL.
  static int useOfCallsToANL = 0;
  static int callsToAnalyseNextlevel = 0;
  static int callsToANL = 100;
  static int maxClues = 30;
  static int maximumSolutionsToFind = 1;
  // 0 no hints, 1 fewest candidates, 2 fewest and next fewest, 3 all candidates.
  static int showHintsState = 0;

  static Color useColor = Color.black;
  static Color draggedNumbersColor = Color.blue;
  static Color suggestionsColor = Color.gray;
  static Color boardColor = Color.white;

  static ArrayList<SudokuBoard> undoBoards = new ArrayList<SudokuBoard>();

  /**
   * Records globalB unless it equals the last recorded state.
   */
  static void saveUndo(){
    int last = undoBoards.size()-1;
    if ((last >= 0) && (undoBoards.get(last).isUndoEqualTo(globalB) == true)){return;}
    undoBoards.add(globalB.getACopy());
  }

  /**
   * Copies the state before the last recorded one back into globalB. The first state stays.
   */
  static void undo(){
    int last = undoBoards.size()-1;
    if (last > 0){
      undoBoards.remove(last);
      undoBoards.get(last-1).copyInto(globalB);
      freshlySolvedGlobalb = false;
    }
  }
}
