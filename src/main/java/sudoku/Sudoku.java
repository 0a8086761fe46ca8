/*
 * Builds the Swing window whose menu items either write settings into Global fields or run
 * commands on Global.globalB. Each board command returns at once while Global.blockInput is set,
 * records an undo state after changing the board, and then repaints the panel. Making a puzzle
 * runs on its own thread, with a timer repainting the panel, and the result is copied into globalB
 * on the event thread. askNumber checks every number typed for a setting, and the item, check and
 * radio helpers connect menu entries to their actions.
 */
package sudoku;

import java.awt.event.ActionListener;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * The main window: the menu bar and the SudokuPanel.
 */
public class Sudoku {

  static JFrame frame;
  static SudokuPanel panel;

  public static void main(String[] args){
    // Creating and showing the window is handed to the event dispatch thread, where Swing
    // components are built.
    SwingUtilities.invokeLater(() -> createWindow());
  }


  static void createWindow(){
    // frame is assigned first because askNumber uses it as the parent of its input dialogs.
    frame = new JFrame("Sudoku");
    panel = new SudokuPanel();
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setJMenuBar(createMenuBar());
    frame.add(panel);
    frame.setSize(1100, 500);
    frame.setLocationRelativeTo(null);
    frame.setVisible(true);
  }


  static JMenuBar createMenuBar(){
    JMenuBar bar = new JMenuBar();

    JMenu sudoku = new JMenu("Sudoku");
    item(sudoku, "Make new sudoku...", e -> make());
    // This only raises Global.cancelMake; the making code is what reacts to it.
    item(sudoku, "Cancel making", e -> Global.cancelMake = true);
    item(sudoku, "Solve", e -> solve());
    item(sudoku, "Undo", e -> undo());
    item(sudoku, "Clear board", e -> clearBoard());
    sudoku.addSeparator();
    item(sudoku, "Exit", e -> System.exit(0));
    bar.add(sudoku);

    JMenu hints = new JMenu("Hints");
    // The position of each label is the code stored, so label order must match Global's 0 to 3
    // hint codes.
    radio(hints, new String[]{"No hints", "Fewest candidates", "Fewest and next fewest",
      "All candidates"}, Global.showHintsState, v -> Global.showHintsState = v);
    bar.add(hints);

    JMenu settings = new JMenu("Settings");
    check(settings, "Show information", Global.showInformationOnBoard,
      v -> Global.showInformationOnBoard = v);
    item(settings, "Solutions to find...", e -> {
      // With a minimum of 1, "0", text or Cancel all return null and keep the old value.
      Integer n = askNumber("Solutions to find:", Global.maximumSolutionsToFind, 1);
      if (n != null){Global.maximumSolutionsToFind = n;}
    });
    check(settings, "Stop search after 5000 calls", Global.stopIfMaxCallsIsMoreThanMaxValue,
      v -> Global.stopIfMaxCallsIsMoreThanMaxValue = v);
    check(settings, "Test mode", Global.testMode, v -> Global.testMode = v);
    settings.addSeparator();
    check(settings, "Use board as template", Global.useTemplate, v -> Global.useTemplate = v);
    JMenu symmetry = new JMenu("Symmetry");
    // Label index 0 to 4 is the symmetry code kept in Global.symmetryChosen.
    radio(symmetry, new String[]{"None", "Point", "Top and bottom", "Rotation", "Four-way mirror"},
      Global.symmetryChosen, v -> Global.symmetryChosen = v);
    settings.add(symmetry);
    check(settings, "Start at cells with most candidates", Global.notPurelyRandom,
      v -> Global.notPurelyRandom = v);
    check(settings, "Show boards tried during making", Global.showBoardsTriedDuringMaking,
      v -> Global.showBoardsTriedDuringMaking = v);
    item(settings, "Maximum clues...", e -> {
      // Below 4 the clearing in makeNewSudoku can never get under maxClues minus the group size.
      Integer n = askNumber("Maximum clues:", Global.maxClues, 4);
      if (n != null){Global.maxClues = n;}
    });
    JMenu calls = new JMenu("Calls to analyseNextLevel");
    // Label index 0 to 2 is the value of Global.useOfCallsToANL.
    radio(calls, new String[]{"Don't care", "At most", "At least"}, Global.useOfCallsToANL,
      v -> Global.useOfCallsToANL = v);
    calls.addSeparator();
    item(calls, "Number of calls...", e -> {
      Integer n = askNumber("Number of calls to analyseNextLevel:", Global.callsToANL, 0);
      if (n != null){Global.callsToANL = n;}
    });
    settings.add(calls);
    bar.add(settings);
    return bar;
  }


  static void solve(){
    if (Global.blockInput == true){return;}
    // By the tests, the result is 1 for exactly one solution, -1 for none and 2 for more than one.
    int r = Global.globalB.solveSudoKu();
    Global.globalB.lastSolveTryResult = r;
    Global.freshlySolvedGlobalb = true;
    // Recording after the change keeps the current board as the last undo entry, which Global.undo
    // drops before restoring the entry before it.
    Global.saveUndo();
    panel.repaint();
  }


  static void undo(){
    if (Global.blockInput == true){return;}
    Global.undo();
    panel.repaint();
  }


  static void clearBoard(){
    if (Global.blockInput == true){return;}
    Global.globalB.removeAllNumbers();
    Global.freshlySolvedGlobalb = false;
    Global.saveUndo();
    panel.repaint();
  }


  /**
   * Makes the puzzle on a new board in a background thread, because determineSymmetryPositions
   * reads the template from Global.globalB and showing the boards tried copies each try into it.
   */
  static void make(){
    if (Global.blockInput == true){return;}
    // Integer.MIN_VALUE as the minimum accepts any whole number, so only text or Cancel is
    // refused.
    Integer n = askNumber("Sudoku number:", Global.generateSudokuNumber, Integer.MIN_VALUE);
    if (n == null){return;}
    Global.generateSudokuNumber = n;
    // Set before the thread starts, so solve, undo, clear and make all return early until the
    // result has been copied in.
    Global.blockInput = true;
    // The Swing timer fires on the event thread every 100 ms, so the panel is redrawn while the
    // other thread works.
    Timer timer = new Timer(100, e -> panel.repaint());
    timer.start();
    new Thread(() -> {
      SudokuBoard b = new SudokuBoard();
      b.makeNewSudoku();
      // The copy, the undo record and the clearing of blockInput run together on the event thread,
      // after the making is done.
      SwingUtilities.invokeLater(() -> {
        timer.stop();
        b.copyInto(Global.globalB);
        Global.saveUndo();
        Global.blockInput = false;
        panel.repaint();
      });
    }).start();
  }


  /**
   * Returns null when the dialog is cancelled or the answer is not a whole number of at least min.
   */
  static Integer askNumber(String message, int value, int min){
    String s = JOptionPane.showInputDialog(frame, message, "" + value);
    if (s == null){return null;}
    try {
      // Trimming lets " 3 " through as 3; "abc" throws and gives null, and "0" with a minimum of 1
      // gives null.
      int n = Integer.parseInt(s.trim());
      if (n < min){return null;}
      return n;
    }
    catch (NumberFormatException e){
      return null;
    }
  }


  private static void item(JMenu menu, String label, ActionListener action){
    JMenuItem item = new JMenuItem(label);
    item.addActionListener(action);
    menu.add(item);
  }


  private static void check(JMenu menu, String label, boolean value, Consumer<Boolean> set){
    JCheckBoxMenuItem item = new JCheckBoxMenuItem(label, value);
    item.addActionListener(e -> {
      // The item has already toggled when the listener runs, so isSelected is the new state.
      set.accept(item.isSelected());
      panel.repaint();
    });
    menu.add(item);
  }


  private static void radio(JMenu menu, String[] labels, int value, IntConsumer set){
    ButtonGroup group = new ButtonGroup();
    for (int i = 0; i < labels.length; i++){
      // A final copy of i for the lambda, e.g. the third label stores 2.
      int v = i;
      // Only the item whose index equals the current value starts selected; a value outside the
      // range selects none.
      JRadioButtonMenuItem item = new JRadioButtonMenuItem(labels[i], i == value);
      item.addActionListener(e -> {
        set.accept(v);
        panel.repaint();
      });
      group.add(item);
      menu.add(item);
    }
  }
}
