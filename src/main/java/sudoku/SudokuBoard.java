/*
 * Holds a 9 by 9 Sudoku board as 81 cells in row-major order, solves it by filling forced singles
 * and branching recursively, and generates puzzles by adding random clues until the solver reports
 * exactly one solution. Each cell records its digit, whether it is a clue, and a left-packed list
 * of candidate digits. findPossibleNumbersToTry fills these lists for the whole board,
 * updatePossibleNumbersToTry refreshes only the row, column and box of a changed cell, and
 * findFirstAndRandomSingleAndMultipleTries picks which cell to fill or branch on next. solveSudoKu
 * clears non-clue cells, builds candidates and lets analyseNextLevel search copies of the board,
 * collecting results in the shared Global.solutions list, while makeNewSudoku drives that solver
 * and uses the symmetry helpers to place clues in mirrored or rotated groups. One static Random
 * serves all boards, and several Global flags and counters are read and written along the way.
 */
package sudoku;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.JFrame;

/**
 * Cell state lives in bNumber; the four try indices and lastSolveTryResult travel with the board
 * in copies and comparisons, while searchForcedToStop does not.
 */
public class SudokuBoard {

  /**
   * Each cell starts empty, non-clue, with a candidate count of -1 meaning not computed;
   * lastSolveTryResult starts at 0 rather than the -2 that later edits set.
   */
  public SudokuBoard(){
    for (int i = 0; i < 81; i ++){bNumber[i] = new BoardNumber();}
    lastSolveTryResult = 0;
  }


  /**
   * Writes into the target's existing cell objects rather than replacing them, so other references
   * to those cells see the new values.
   */
  public void copyInto(SudokuBoard intoB){
    for (int i = 0; i < 81; i ++){
      bNumber[i].copyInto(intoB.bNumber[i]);
    }
    intoB.firstLowestSingleTry = firstLowestSingleTry;
    intoB.firstLowestMultipleTry = firstLowestMultipleTry;
    intoB.randomLowestSingleTry = randomLowestSingleTry;
    intoB.randomLowestMultipleTry = randomLowestMultipleTry;
    intoB.lastSolveTryResult = lastSolveTryResult;
  }


  /**
   * Builds a board whose cells are fresh BoardNumber objects, so analyseNextLevel can place digits
   * on the copy without touching its parent level.
   */
  public SudokuBoard getACopy(){
    SudokuBoard newB = new SudokuBoard();
    for (int i = 0; i < 81; i ++){
      newB.bNumber[i] = bNumber[i].getACopy();
    }
    newB.firstLowestSingleTry = firstLowestSingleTry;
    newB.firstLowestMultipleTry = firstLowestMultipleTry;
    newB.randomLowestSingleTry = randomLowestSingleTry;
    newB.randomLowestMultipleTry = randomLowestMultipleTry;
    newB.lastSolveTryResult = lastSolveTryResult;
    return newB;
  }


  /**
   * Compares only each cell's digit, clue flag and color reference, so two boards that differ only
   * in candidate lists or try indices count as equal.
   */
  public boolean isUndoEqualTo(SudokuBoard inB){
    for (int i = 0; i < 81; i++) {
      if (bNumber[i].isUndoEqualTo(inB.bNumber[i]) == false) {return false;}
    }
    return true;
  }


  /**
   * Leaves out the two randomly chosen indices; updatePossibleNumbersToTry uses it in test mode to
   * compare an incremental candidate update with a full recompute.
   */
  public boolean isEqualExceptRandoms(SudokuBoard inB){
    for (int i = 0; i < 81; i++){
      if (bNumber[i].isEqualTo(inB.bNumber[i]) == false){return false;}
    }

    if(firstLowestSingleTry      != inB.firstLowestSingleTry){return false;}
    if(firstLowestMultipleTry    != inB.firstLowestMultipleTry){return false;}
    if(lastSolveTryResult        != inB.lastSolveTryResult){return false;}
    return true;
  }

  public boolean isEqualTo(SudokuBoard inB){
    for (int i = 0; i < 81; i++){
      if (bNumber[i].isEqualTo(inB.bNumber[i]) == false){return false;}
    }

    if(firstLowestSingleTry      != inB.firstLowestSingleTry){return false;}
    if(firstLowestMultipleTry    != inB.firstLowestMultipleTry){return false;}
    if(randomLowestSingleTry     != inB.randomLowestSingleTry){return false;}
    if(randomLowestMultipleTry   != inB.randomLowestMultipleTry){return false;}
    if(lastSolveTryResult        != inB.lastSolveTryResult){return false;}
    return true;
  }


  /**
   * The result code and Global.freshlySolvedGlobalb are reset only when at least one non-clue cell
   * exists, so a board made entirely of clues is left untouched.
   */
  public void removeNonStartNumbers(){
    for (int i = 0; i < 81; i ++){
      if (bNumber[i].numberFromTheStart == false){
        bNumber[i].putNonStartNumber(0);
        lastSolveTryResult = -2;
        Global.freshlySolvedGlobalb = false;
      }
    }
  }


  /**
   * Clears clues as well, turning every cell into an empty non-clue cell; unlike
   * removeNonStartNumbers it leaves Global.freshlySolvedGlobalb as it is.
   */
  public void removeAllNumbers(){
    for (int i = 0; i < 81; i ++){
      bNumber[i].putNonStartNumber(0);
    }
    lastSolveTryResult = -2;
  }


  /**
   * Shared by every board, so all random choices in solving and generating draw from one sequence.
   */
  static Random random = new Random();
  static boolean zero = true;
  static boolean notZero = false;

  /**
   * Replaces the board with a new puzzle. Clues are added one at a time with random digits; after
   * each the solver runs, and a digit that leaves no solution is taken back. The loop ends when
   * the solver reports a unique result that was not cut short, the call-count rule chosen by
   * Global.useOfCallsToANL holds, and, with a template, every template cell is filled. Setting
   * Global.cancelMake leaves the loop early with whatever clues are placed.
   */
  public void makeNewSudoku(){

    Global.cancelMake = false;
    // Reseeding the shared generator restarts its sequence from Global.generateSudokuNumber, so
    // the same number replays the same draws.
    random.setSeed(Global.generateSudokuNumber);

    int nP;
    boolean callsToANLOk = false;

    //Template drivet soduku algoritme ////////////////////////////////////////////////////
    if (Global.useTemplate == true){
      int cn;
      boolean numberInPlace;
      boolean []posAr = new boolean[81];
      // Copies Global.globalB into this board to read its clue layout, so the current content is
      // lost; numberOfClues is the count of template cells.
      int numberOfClues = determineSymmetryPositions(posAr, Global.symmetryChosen);
      int result;

      // Clears the placeholder clues determineSymmetryPositions leaves in every template cell.
      removeAllNumbers();
      // An empty template leaves no cell for a clue, so the board stays empty.
      if (numberOfClues == 0){return;}
      do{
        // With one chance in Global.maxRandomToErase a random cell is erased, so placed clues can
        // be removed again before the board is full; erasing an empty cell changes nothing.
        if (random.nextInt(Global.maxRandomToErase) == 0){
          putNonStartNumber(random.nextInt(81),0);
        }

        cn = countNumbersOnBoard();
        // Once every template cell is filled and the loop still runs, the clue set was not
        // accepted, so random cells are erased until a template cell is free; without this the
        // position search below would never find an empty template cell.
        while (cn >= numberOfClues){
          putNonStartNumber(random.nextInt(81),0);
          cn = countNumbersOnBoard();
        }
        do{
          nP = random.nextInt(81);
        } while((posAr[nP] == false) || (getNumberOnBoard(nP) != 0));

        putStartNumber(nP, random.nextInt(9)+1);
        searchForcedToStop  = false;
        // solveSudoKu overwrites the board with the first solution it finds, so the solver's
        // fill-in is removed straight after to leave only clues.
        result = solveSudoKu();
        removeNonStartNumbers();


        if (Global.showBoardsTriedDuringMaking == true){
          copyInto(Global.globalB);
        }

        // A result of -1 means the new digit leaves the board unsolvable, so it is taken back;
        // results 1 and 2 keep it.
        numberInPlace = (result > 0);
        if (numberInPlace == false){putNonStartNumber(nP, 0);}
        if (Global.cancelMake == true){
          break;
        }

        // Recounted after the possible take-back, so the loop test sees the real clue count.
        cn = countNumbersOnBoard();

        if (Global.testMode == true){
          if (cn > numberOfClues){
            new MsgBox(new JFrame(),"makeNewSudoku", "Error 1");
          }
        }
        // Mode 0 ignores search effort; mode 1 accepts only if the last solve needed at most
        // Global.callsToANL recursive calls, mode 2 only if it needed at least that many.
        switch (Global.useOfCallsToANL) {
          //Definere enn "dont care"
          case 0:
            callsToANLOk = true; break;
          case 1:
            callsToANLOk = (Global.callsToAnalyseNextlevel <= Global.callsToANL); break;
          case 2:
            callsToANLOk = (Global.callsToAnalyseNextlevel >= Global.callsToANL); break;
          default:
            if (Global.testMode == true){
            new MsgBox(new JFrame(),"makeNewSudoku", "Error 2");}
            break;
        }
      }
      while ((result != 1) || (searchForcedToStop) || (cn < numberOfClues) || (callsToANLOk == false));

    }

    else{
      //Uten template drivet soduku algoritme /////////////////////////////////////////////
      boolean numberInPlace;
      int result;
      // Holds the cells of the current symmetry group: one, two or four positions.
      int[] nextSP = new int[4];
      int nrOfSymPositions;
      int nextSymPCount;

      do {

        // Picks randomly among the cells with the largest candidate count; after a successful
        // candidate pass those are empty cells, since filled cells have a count of 0.
        if (Global.notPurelyRandom == true) {
          findPossibleNumbersToTry();
          findFirstAndRandomHighestTries();
          nP = randomHighestTry;
        }
        else {
          do{
            nP = random.nextInt(81);
          } while (getNumberOnBoard(nP) != 0);
        }

        // Expands the chosen cell into its symmetry group, which is then filled one position at a
        // time.
        nrOfSymPositions = generateSymmetryPositions(nextSP, nP, Global.symmetryChosen);
        nextSymPCount = 0;
        do {

          // The erase chance shrinks with group size, one in maxRandomToErase times the group
          // size, and a whole group is erased so the symmetry stays intact; erasing the group that
          // holds the current group's first cell restarts placement of the current group.
          if (random.nextInt(Global.maxRandomToErase*nrOfSymPositions) == 0){
            int pos;
            int[] lSymPosses = new int[4];
            int lS;

            pos = random.nextInt(81);
            lS = generateSymmetryPositions(lSymPosses, pos, Global.symmetryChosen);
            if ((Global.testMode == true) && (lS != nrOfSymPositions)){
              new MsgBox(new JFrame(),"MakeNewSudoku", "Error 3");
            }

            for (int i = 0; i < nrOfSymPositions; i++){
              if (nextSP[0] == lSymPosses[i]){nextSymPCount = 0;}
              putNonStartNumber(lSymPosses[i], 0);
            }
          }


          int cn = countNumbersOnBoard();
          // Erasing stops once the count is below maxClues minus this factor, leaving room for a
          // whole group; with maxClues 30 and rotation, groups are erased until at most 26 clues
          // remain, and four new clues give at most 30.
          int nrOfCluesCorrection = determineCluesCorrectionFactor(Global.symmetryChosen);
          // Room is made only before a group's first position, so the rest of the group is not
          // erased while it is being placed.
          if (nextSymPCount == 0) {
            while (cn >= (Global.maxClues-nrOfCluesCorrection))
            {
              int pos;
              int[] lSymPosses = new int[4];

              pos = random.nextInt(81);
              // Same value as before, since the symmetry code does not change within one call.
              nrOfSymPositions = generateSymmetryPositions(lSymPosses, pos, Global.symmetryChosen);

              for (int i = 0; i < nrOfSymPositions; i++){
                putNonStartNumber(lSymPosses[i], 0);
                if (nextSP[0] == lSymPosses[i]){nextSymPCount = 0;}
              }
              cn = countNumbersOnBoard();
            }
          }


          // Each position gets its own random digit; a digit that leaves no solution is removed
          // and the same position is retried with a fresh digit on the next pass.
          putStartNumber(nextSP[nextSymPCount], random.nextInt(9)+1);
          searchForcedToStop  = false;
          result              = solveSudoKu();
          removeNonStartNumbers();


          if (Global.showBoardsTriedDuringMaking == true){
            copyInto(Global.globalB);
          }

          numberInPlace = (result > 0);

          if (numberInPlace == false){
            putNonStartNumber(nextSP[nextSymPCount], 0);
          }
          else {
            nextSymPCount++;
          }
        } while (nextSymPCount < nrOfSymPositions);

        // Cancellation is checked only after a whole group is placed.
        if (Global.cancelMake == true){
          break;
        }

        switch (Global.useOfCallsToANL) {
          //Definere enn "dont care"
          case 0:
            callsToANLOk = true; break;
          case 1:
            callsToANLOk = (Global.callsToAnalyseNextlevel <= Global.callsToANL); break;
          case 2:
            callsToANLOk = (Global.callsToAnalyseNextlevel >= Global.callsToANL); break;
          default:
            if (Global.testMode == true){
              new MsgBox(new JFrame(),"makeNewSudoku", "Error 4");
            }
            break;
        }
      } while ((result != 1) || (searchForcedToStop) || (callsToANLOk == false));
    }
    // Leaves only clues on the board in both branches, also after a cancel.
    removeNonStartNumbers();
  }


  /**
   * Marks in posAr, which must be all false on entry, the cells of a template taken from the clues
   * of Global.globalB, then puts a placeholder clue 1 in each marked cell and returns their count.
   * Codes 1 and 2 read only clues in rows 0 to 4, codes 3 and 4 only the top-left 5 by 5 block,
   * each together with its symmetric partners, so the template is symmetric whatever the source
   * clues are; code 0 copies the clue layout as it is. For example, with code 1 a clue at 10 marks
   * 10 and 70.
   */
  public int determineSymmetryPositions(boolean[] posAr, int symmetryCode){
    Global.globalB.copyInto(this);
    switch (symmetryCode){
      case 0:
        for (int i = 0; i < 81; i++){
          if ((getNumberOnBoard(i) != 0) && (bNumber[i].isNumberAStartNumber())){
            posAr[i] = true;
          }
        }
        break;


      case 1:
      case 2:
        for (int i = 0; i < 81; i++){
          // Cells outside the top half are emptied before being tested, so only top-half clues and
          // their mirror images shape the template.
          if (isInTop(i) == false){putNonStartNumber(i,0);}
          if ((getNumberOnBoard(i) != 0) && (bNumber[i].isNumberAStartNumber())){
          posAr[i] = true;
          posAr[nextSymmetryPos(i,symmetryCode)] = true;
          }
        }
        break;


      case 3:
      case 4:
        for (int i = 0; i < 81; i++){
          if (isInTopLeft(i) == false){putNonStartNumber(i,0);}
          if ((getNumberOnBoard(i) != 0) && (bNumber[i].isNumberAStartNumber())){
            int tPos = i;
            posAr[tPos] = true;
            for (int j = 0; j < 3; j ++){
              tPos = nextSymmetryPos(tPos,symmetryCode);
              posAr[tPos] = true;
            }
          }
        }
        break;


      default:
        if (Global.testMode == true){new MsgBox(new JFrame(),"makeNewSudoku", "Error 1");}
        break;
    }

    // The placeholder 1 lets countNumbersOnBoard count template cells; any real digits are dropped
    // here.
    for (int i = 0; i < 81; i++){
      putNonStartNumber(i, 0);
      if (posAr[i]){putStartNumber(i,1);}
    }
    return countNumbersOnBoard();
  }


  /**
   * Writes the symmetry group of symmetryPos into symmetryPositions, starting with symmetryPos
   * itself, and returns its length: 1 for code 0, 2 for codes 1 and 2, 4 for codes 3 and 4. Groups
   * of four come from applying nextSymmetryPos three times, so a cell on a shorter cycle appears
   * more than once; the centre 40 under code 3 gives 40 four times. An unknown code shows the
   * error box regardless of test mode and returns 0.
   */
  private int generateSymmetryPositions(int[] symmetryPositions, int symmetryPos,
    int symmetryCode){
    int nrOfSymPoses;
    switch (symmetryCode){
      case 0:
        symmetryPositions[0]  = symmetryPos;
        nrOfSymPoses = 1;
        break;

      case 1:
        symmetryPositions[0] = symmetryPos;
        symmetryPositions[1] = nextSymmetryPos(symmetryPos, symmetryCode);
        nrOfSymPoses = 2;
        break;

      case 2:
        symmetryPositions[0] = symmetryPos;
        symmetryPositions[1] = nextSymmetryPos(symmetryPos, symmetryCode);
        nrOfSymPoses = 2;
        break;

      case 3:
        symmetryPositions[0] = symmetryPos;
        for (int i = 1; i < 4; i++){
          symmetryPos = nextSymmetryPos(symmetryPos, symmetryCode);
          symmetryPositions[i] = symmetryPos;
        }
        nrOfSymPoses = 4;
        break;

      case 4:
        symmetryPositions[0] = symmetryPos;
        for (int i = 1; i < 4; i++){
          symmetryPos = nextSymmetryPos(symmetryPos, symmetryCode);
          symmetryPositions[i] = symmetryPos;
        }
        nrOfSymPoses = 4;
        break;

      default:
        new MsgBox(new JFrame(),"generateSymmetryPositions", "Error 1");
        nrOfSymPoses = 0;
        break;
    }
    return nrOfSymPoses;
  }


  /**
   * Either empties pos and its symmetric partners or gives each of them an independent random clue
   * digit, choosing the partners as generateSymmetryPositions does.
   */
  private void putSymmetryNumberOnBoard(int pos, boolean zero, int symmetryCode){
    switch (symmetryCode){
      case 0:
        if (zero == true){
          putNonStartNumber(pos,0);
        }
        else {
          putStartNumber(pos,random.nextInt(9)+1);
        }
        break;

      case 1:
        if (zero == true){
          putNonStartNumber(pos,0);
          putNonStartNumber(nextSymmetryPos(pos, symmetryCode),0);
        }
        else {
          putStartNumber(pos,random.nextInt(9)+1);
          putStartNumber(nextSymmetryPos(pos, symmetryCode),random.nextInt(9)+1);
        }
        break;

      case 2:
        if (zero == true){
          putNonStartNumber(pos,0);
          putNonStartNumber(nextSymmetryPos(pos, symmetryCode),0);
        }
        else {
          putStartNumber(pos,random.nextInt(9)+1);
          putStartNumber(nextSymmetryPos(pos, symmetryCode),random.nextInt(9)+1);
        }
        break;

      case 3:
        if (zero == true){
          putNonStartNumber(pos,0);
          for (int i = 0; i < 3; i++){
            pos = nextSymmetryPos(pos, symmetryCode);
            putNonStartNumber(pos, 0);
          }
        }
        else {
          putStartNumber(pos,random.nextInt(9)+1);
          for (int i = 0; i < 3; i++){
            pos = nextSymmetryPos(pos, symmetryCode);
            putStartNumber(pos,random.nextInt(9)+1);
          }
        }
        break;
      case 4:
        if (zero == true){
          putNonStartNumber(pos,0);
          for (int i = 0; i < 3; i++){
            pos = nextSymmetryPos(pos, symmetryCode);
            putNonStartNumber(pos, 0);
          }
        }
        else {
          putStartNumber(pos, random.nextInt(9)+1);
          for (int i = 0; i < 3; i ++){
            pos = nextSymmetryPos(pos, symmetryCode);
            putStartNumber(pos,random.nextInt(9)+1);
          }
        }
        break;
      default:
        if (Global.testMode == true){new MsgBox(new JFrame(),
            "putSymmetryNumberOnBoard", "Error 1");}
        break;
    }
  }


  // 0: none, 1: point reflection, 2: top/bottom reflection,
  // 3: 90 degree rotation, 4: four-way mirroring
  private int nextSymmetryPos(int pos, int symmetryCode){
    // Returns the next cell in the symmetry cycle of pos, numbering cells row times 9 plus column;
    // an unknown code gives 0. Under code 3 the new row is the old column and the new column is 8
    // minus the old row, for example 1 to 17 to 79 to 63 and back to 1. Under code 4 a cell steps
    // to its left-right or top-bottom mirror by quadrant, so corners cycle 0, 8, 80, 72, while
    // middle-row and middle-column cells only swap, for example 4 and 76.
    int sPos = 0;
    int rowNr;
    int columnNr;
    switch (symmetryCode) {
      case 0:
        sPos = pos;
        break;

      // Point reflection through the centre: 10 maps to 70 and the centre 40 to itself.
      case 1:
        if (pos > 44){
          sPos = 80-pos;
        }
        else {
          sPos = (80-pos);
        }
        break;

      // Keeps the column and mirrors the row: 10, row 1 column 1, maps to 64, row 7 column 1.
      case 2:
        rowNr = pos/9;
        columnNr = pos%9;
        if (pos > 44){
          sPos = columnNr + (9*(8-rowNr));
        }
        else {
          sPos = columnNr + (9*(8-rowNr));
        }
        break;

      case 3:
        int tI = pos/9;
        columnNr = pos%9;
        if (tI < 5) {
          if (columnNr < 5){
            rowNr = columnNr;
            columnNr = 8 - tI;
          }
          else {
            rowNr = columnNr;
            columnNr = 8 - tI;
          }
        }
        else {
          if (columnNr < 5){
            rowNr = columnNr;
            columnNr = 8 - tI;
          }
          else {
            rowNr = columnNr;
            columnNr = 8 - tI;
          }
        }
        sPos = (9*rowNr) + columnNr;
        break;

      case 4:
        rowNr = pos/9;
        columnNr = pos%9;
        if (rowNr < 4){
          if (columnNr < 4){
            columnNr = 8 - columnNr;
          }
          else if (columnNr > 4){
            rowNr = 8 - rowNr;
          }
          else if (columnNr == 4){
            rowNr = 8 - rowNr;
          }
          else if (Global.testMode == true){
            new MsgBox(new JFrame(),"nextSymmetryPos", "Error 1");
          }
        }
        else if (rowNr > 4){
          if (columnNr < 4){
            rowNr = 8 - rowNr;
          }
          else if (columnNr > 4){
            columnNr = 8 - columnNr;
          }
          else if (columnNr == 4){
            rowNr = 8 - rowNr;
          }
          else if (Global.testMode == true){
            new MsgBox(new JFrame(),"nextSymmetryPos", "Error 2");
          }
        }
        else if (rowNr == 4){
          columnNr = 8 - columnNr;
        }
        else if (Global.testMode == true){
          new MsgBox(new JFrame(),"nextSymmetryPos", "Error 1");
        }
        sPos = (9*rowNr) + columnNr;
        break;

      default:
        break;
    }

    return sPos;
  }


  /**
   * Returns the group size minus one for each code, so makeNewSudoku erases down far enough that a
   * whole new group fits under Global.maxClues.
   */
  private int determineCluesCorrectionFactor(int symmetryCode){
    switch (symmetryCode){
      case 0:
        return 0;

      case 1:
        return 1;

      case 2:
        return 1;

      case 3:
        return 3;

      case 4:
        return 3;

      default:
        if (Global.testMode == true){new MsgBox(new JFrame(),
            "determineCluesCorrectionFactor", "Error 1");}
        return 0;
    }
  }


  /**
   * True for rows 0 to 4, positions 0 to 44, so the middle row counts as top.
   */
  private boolean isInTop(int pos){

    if ((pos >  -1) && (pos < 45))
    {return true;}
    return false;
  }

  /**
   * True for the 5 by 5 block of rows 0 to 4 and columns 0 to 4, middle row and column included.
   */
  private boolean isInTopLeft(int pos){

    if ((pos >= 0) && (pos <= 4))
    {return true;}
    if ((pos >= 9) && (pos <= 13))
    {return true;}
    if ((pos >= 18) && (pos <= 22))
    {return true;}
    if ((pos >= 27) && (pos <= 31))
    {return true;}
    if ((pos >= 36) && (pos <= 40))
    {return true;}
    return false;
  }


  /**
   * Set on the board whose solveSudoKu started the search when analyseNextLevel passes its call
   * cap; solveSudoKu does not clear it, so makeNewSudoku resets it before each solve and rejects a
   * result reached with it set.
   */
  boolean searchForcedToStop = false;

  /**
   * Returns 1 for one solution, 2 for more, -1 for none or for clues that already conflict; on
   * success the first solution found is copied into this board. Non-clue digits are wiped first,
   * so only clues constrain the search. Global.solutions and Global.stopSearch are shared, so
   * concurrent solves would interfere. A 1 reached after the call cap proves nothing about
   * uniqueness; check searchForcedToStop.
   */
  public int solveSudoKu(){
    ArrayList<SudokuBoard> solutions = Global.solutions;
    solutions.clear();
    Global.stopSearch = false;

    removeNonStartNumbers();

    // True means a clue conflict or an empty cell with no candidates, so no solution is possible.
    if (findPossibleNumbersToTry() == true){
      return -1;
    }
    findFirstAndRandomSingleAndMultipleTries();

    // The counter is reset only once the search starts; the early -1 return above leaves the
    // previous count in place.
    Global.callsToAnalyseNextlevel = 0;
    analyseNextLevel(this, solutions);
    int solSize = solutions.size();
    if (solSize > 0){
      Global.showCallsToAnalyseNextLevel = true;
      solutions.get(0).copyInto(this);
      // Which solution comes first depends on the random branching order.
      if (solSize == 1) {return 1;}
      return 2;
    }
    else {
      return -1;
    }
  }

  /**
   * Works on a copy of levelsB so a failed branch leaves the parent unchanged. Forced singles are
   * placed first; a contradiction ends the branch, a full board is recorded as a solution, and
   * otherwise the search branches on a random cell with the fewest candidates, trying each
   * candidate and recursing. Search stops once more than Global.maximumSolutionsToFind solutions
   * are held, for example at the second when that maximum is 1, or when the optional cap of 5000
   * calls is passed.
   */
  private void analyseNextLevel(SudokuBoard levelsB, ArrayList solutions){
    Global.callsToAnalyseNextlevel ++;
    SudokuBoard thisLevelsB = levelsB.getACopy();
    int result = thisLevelsB.addAllOnesToBoard();
    if (result == -1){
      return;
    }
    else if (result == 1) {
      //Sudoku löst
      solutions.add(thisLevelsB);
      if (solutions.size() > Global.maximumSolutionsToFind)  {
        Global.stopSearch = true;
      }
      return;
    }
    else if (result == 0) {
      boolean anySolutionsFound = false;

      int squareFNextL = thisLevelsB.randomLowestMultipleTry;
      if ((Global.testMode == true) && (squareFNextL == -1)) {
        new MsgBox(new JFrame(),"analyseNextLevel", "Error 2");
      }

      // The count is read once before the loop; placing a digit in this cell sets its count to 0
      // but leaves its candidate list, so each original candidate is still tried.
      int maxLoop = thisLevelsB.bNumber[squareFNextL].numberOfAllNrToTry;
      for (int i = 0; i < maxLoop; i++){
        int nTPut = thisLevelsB.bNumber[squareFNextL].allNumbersToTry[i];
        // Each trial digit replaces the previous one in the same cell, and only that cell's row,
        // column and box are recomputed, since no other cell's candidates depend on it.
        thisLevelsB.bNumber[squareFNextL].putNonStartNumber(nTPut);
        boolean bV = thisLevelsB.updatePossibleNumbersToTry(squareFNextL, nTPut);
        // The try indices must be current before recursing, since the child's copy carries them
        // and addAllOnesToBoard starts from randomLowestSingleTry.
        thisLevelsB.findFirstAndRandomSingleAndMultipleTries();

        // True means the digit caused a duplicate or left a peer with no candidates, so this
        // branch is not searched.
        if (bV == true)
        {
        if (Global.testMode == true){
          new MsgBox(new JFrame(),"analyseNextLevel", "Error 3");
        }
        }
        else {
          analyseNextLevel(thisLevelsB, solutions);
        }
        if (Global.stopSearch){
          return;
        }
        // Once the counter passes 5000, every enclosing level also returns at its own check,
        // because the counter only grows.
        if ((Global.stopIfMaxCallsIsMoreThanMaxValue == true)
            && (Global.callsToAnalyseNextlevel > 5000))
        {searchForcedToStop = true; return;}
      }
    }
    else {if (Global.testMode == true){new MsgBox(new JFrame(),"analyseNextLevel", "Error 4");}}
  }


  public int countNumbersOnBoard(){
    int count = 0;
    for (int i = 0; i < 81; i++){
      if (getNumberOnBoard(i)        != 0){count++;}
      if ((Global.testMode == true) &&  (getNumberOnBoard(i) < 0)){
        new MsgBox(new JFrame(),"countNumbersOnBoard", "Error 1");
      }
    }
    return count;
  }


  /**
   * Finds the largest number of filled cells in any row, column or 3 by 3 box, using max as a
   * floor, then gathers the filled cells of every unit reaching it and returns one at random, or
   * -1. If max exceeds every unit's count no unit matches and -1 results, and an empty board also
   * gives -1.
   */
  private int maxCluesInRowColumnOrSquare(int max){
    int mClues = max;
    int[] positionsWhereItIsDone = new int[81];
    int posDoneC = 0;
    int firstPosThatDidIt = -1;
    int randomPosThatDidIt = -1;
    int bPos;
    int c;


    for ( int i = 0; i < 9; i++){
      c = 0;
      for (int j = 0; j < 9; j++){
        bPos = (i*9)+j;
        if (getNumberOnBoard(bPos) != 0){c++;}
        if (c > mClues){mClues = c; firstPosThatDidIt = bPos;}
      }
    }


    for ( int i = 0; i < 9; i++){
      c = 0;
      for (int j = 0; j < 9; j++){
        bPos = i+(j*9);
        if (getNumberOnBoard(bPos) != 0){c++;}
        if (c > mClues){mClues = c; firstPosThatDidIt = bPos;}
      }
    }


    for ( int i = 0; i < 3; i++){
      for (int j = 0; j < 3; j++){
          c = 0;
        for (int k = 0; k < 3; k++){
          for (int l = 0; l < 3; l++){
            // i picks the band of three rows (27 cells), j the stack of three columns, k and l the
            // row and column inside the box; i=1, j=2, k=0, l=0 gives 27+6 = 33, row 3 column 6.
            bPos = (i*27)+(j*3)+(k*9)+l;
            if (getNumberOnBoard(bPos) != 0){c++;}
            if (c > mClues){mClues = c; firstPosThatDidIt = bPos;}
          }
        }
      }
    }


//Positions where one of max then tested is returned.
    for ( int i = 0; i < 9; i++){
      c = 0;
      for (int j = 0; j < 9; j++){
        bPos = (i*9)+j;
        if (getNumberOnBoard(bPos) != 0){c++;}
      }
      if ((Global.testMode == true) && (c > mClues)){
        new MsgBox(new JFrame()," maxCluesInRowColumnOrSquare", "Error 1");
      }
      if (c == mClues){
        for (int j = 0; j < 9; j++){
          bPos = (i*9)+j;
          if (getNumberOnBoard(bPos) != 0){
            positionsWhereItIsDone[posDoneC] = bPos;
            posDoneC++;
          }
        }
      }
    }


    for ( int i = 0; i < 9; i++){
      c = 0;
      for (int j = 0; j < 9; j++){
        bPos = i+(j*9);
        if (getNumberOnBoard(bPos) != 0){c++;}
      }
      if ((Global.testMode == true) && (c > mClues)){
        new MsgBox(new JFrame()," maxCluesInRowColumnOrSquare", "Error 2");
      }
      if (c == mClues){
        for (int j = 0; j < 9; j++){
          bPos = i+(j*9);
          if (getNumberOnBoard(bPos) != 0){
            positionsWhereItIsDone[posDoneC] = bPos;
            posDoneC++;
          }
        }
      }
    }


    for ( int i = 0; i < 3; i++){
      for (int j = 0; j < 3; j++){
          c = 0;
        for (int k = 0; k < 3; k++){
          for (int l = 0; l < 3; l++){
            bPos = (i*27)+(j*3)+(k*9)+l;
            if (getNumberOnBoard(bPos) != 0){c++;}
          }
        }
        if ((Global.testMode == true) && (c > mClues)){
          new MsgBox(new JFrame()," maxCluesInRowColumnOrSquare", "Error 3");
        }
        if (c == mClues){
          for (int k = 0; k < 3; k++){
            for (int l = 0; l < 3; l++){
              bPos = (i*27)+(j*3)+(k*9)+l;
              if (getNumberOnBoard(bPos) != 0){
                positionsWhereItIsDone[posDoneC] = bPos;
                posDoneC++;
              }
            }
          }
        }
      }
    }


    if (posDoneC > 0){
      randomPosThatDidIt = positionsWhereItIsDone[random.nextInt(posDoneC)];
    }
    return randomPosThatDidIt;
  }


  /**
   * Call after a digit has been written into boardPos; recomputes candidates for the cells in its
   * box, row and column and returns true on a contradiction, meaning a duplicate or a peer with no
   * candidates. It stops at the first such cell, leaving later peers with their old lists.
   * newNumber is only range-checked in test mode, where the result is also compared with a full
   * recompute on a copy taken at entry.
   */
  private boolean updatePossibleNumbersToTry(int boardPos, int newNumber){
    //return true = error has occured
    SudokuBoard tB = null;
    if (Global.testMode == true){
      if ((boardPos < 0) || (boardPos > 80)){
      new MsgBox(new JFrame(),"updatePossibleNumbersToTry", "Error 1");
      }
      if ((newNumber < 1) || (newNumber > 9)){
      new MsgBox(new JFrame(),"updatePossibleNumbersToTry", "Error 2");
      }
      tB = getACopy();
    }
    if (isThereNoDublicateNumbers() == false){
      if (Global.testMode == true){
        new MsgBox(new JFrame(),"updatePossibleNumbersToTry", "Error 3");
      }
      return true;
    }

    int rowNr    = boardPos/9;
    int columnNr = boardPos%9;

    int bSquareX = columnNr/3;
    int bSquareY = rowNr/3;

    for ( int i = 0; i < bNumber[boardPos].numberOfAllNrToTry; i++){
      bNumber[boardPos].allNumbersToTry[i] = 0;
    }


    int sPos;
    int sX = bSquareX*3;
    int sY = bSquareY*3;
    for (int i = 0; i < 3; i++) {
      for (int j = 0; j < 3; j++) {
        // sX and sY are the box's top-left column and row; i walks columns and j rows, so boardPos
        // 40 gives sX = sY = 3 and cells 30 to 50.
        sPos = sX+i+((sY+j)*9);
        if (addAllTryNumbersTo1Square(sPos)){
          if ((Global.testMode == true) && (tB.findPossibleNumbersToTry() == false)){
            new MsgBox(new JFrame(),"updatePossibleNumbersToTry", "Error 4");
          }
          return true;
        }
      }
    }


    for ( int i = 0; i < 9; i++) {
      sPos = rowNr*9+i;
      if (addAllTryNumbersTo1Square(sPos)){
        if ((Global.testMode == true) && (tB.findPossibleNumbersToTry() == false)){
          new MsgBox(new JFrame(),"updatePossibleNumbersToTry", "Error 5");
        }
        return true;
      }
    }


    for ( int i = 0; i < 9; i++) {
      sPos = columnNr+i*9;
      if (addAllTryNumbersTo1Square(sPos)){
        if ((Global.testMode == true) && (tB.findPossibleNumbersToTry() == false)){
          new MsgBox(new JFrame(),"updatePossibleNumbersToTry", "Error 6");
        }
        return true;
      }
    }
    // The copy taken at entry already held the new digit, so its full recompute must match the
    // incremental result.
    if (Global.testMode == true){
      if (tB.findPossibleNumbersToTry() == true){
        new MsgBox(new JFrame(),"updatePossibleNumbersToTry", "Error 7");
      }
      if (isEqualExceptRandoms(tB) == false){
        new MsgBox(new JFrame(),"updatePossibleNumbersToTry", "Error 8");
      }
    }
    return false;
  }




  /**
   * Recomputes candidates for all 81 cells and returns true on a duplicate or an empty cell with
   * no candidates; on that early return later cells keep their previous lists. Synchronized on the
   * board instance.
   */
  synchronized public boolean findPossibleNumbersToTry()  {
    if (isThereNoDublicateNumbers() == false){return true;}

    for (int i = 0; i < 81; i++) {
      if (addAllTryNumbersTo1Square(i) == true) return true;
    }
    return false;
  }


  /**
   * Scratch lists reused on each call; only the entries written in the current call are read.
   */
  private int []singleTries = new int[81];
  private int []lowestMultipleTries = new int[81];

  /**
   * Sets the first and a random cell with exactly one candidate, and the first and a random cell
   * among those with the smallest count above one; each is -1 when no cell qualifies. Filled cells
   * (0) and uncomputed cells (-1) are never chosen. For counts 3, 2, 5, 2 the smallest is 2 and
   * the random pick is the second or fourth cell.
   */
  private void  findFirstAndRandomSingleAndMultipleTries(){
    int lowestMultipleTriesSoFar = 10;
    int cS = 0;
    int cM = 0;
    firstLowestSingleTry = -1;
    firstLowestMultipleTry = -1;
    randomLowestSingleTry = -1;
    randomLowestMultipleTry = -1;
    int nrsToTry;

    for (int i = 0; i < 81; i++) {
      nrsToTry = bNumber[i].numberOfAllNrToTry;
      if (nrsToTry == 1){
        singleTries[cS] = i; cS++;
        if (firstLowestSingleTry == -1){firstLowestSingleTry = i;}

      }
      if ((nrsToTry < lowestMultipleTriesSoFar) && (nrsToTry > 1)) {
        cM = 0; lowestMultipleTriesSoFar = nrsToTry;
        firstLowestMultipleTry = i;
      }
      // Starting the minimum at 10, above any possible count, makes the first qualifying cell both
      // reset the list and join it through this test.
      if (nrsToTry ==  lowestMultipleTriesSoFar) {
        lowestMultipleTries[cM] = i; cM++;
      }
    }
    int tR;
    if (cS > 0){
      tR = random.nextInt(cS);
      randomLowestSingleTry = singleTries[tR];
    }
    if (cM > 0){
      tR = random.nextInt(cM);
      randomLowestMultipleTry = lowestMultipleTries[tR];
    }
  }


  private int []highestTries = new int[81];
  /**
   * Row-major order: index = row * 9 + column, so 40 is the centre.
   */
  private SudokuBoard.BoardNumber[] bNumber = new BoardNumber[81];
  /**
   * Set to -2 by every edit through the put methods and by removeNonStartNumbers when it clears a
   * cell; copies carry it along.
   */
  public int lastSolveTryResult;
  /**
   * Cell indices chosen by the try finders, or -1 when none qualifies.
   */
  private int firstLowestMultipleTry;
  private int firstLowestSingleTry;
  private int randomLowestMultipleTry;
  private int randomLowestSingleTry;
  private int firstHighestTry;
  private int randomHighestTry;


  /**
   * Picks the first and a random cell among those with the largest candidate count. Since the
   * running maximum starts at -1, a board whose cells all have count -1 lists every cell while
   * firstHighestTry stays -1.
   */
  private void  findFirstAndRandomHighestTries(){
    int highestTriesSoFar = -1;
    int cT = 0;
    firstHighestTry = -1;
    randomHighestTry = -1;
    int nrsToTry;
    for (int i = 0; i < 81; i++) {
      nrsToTry = bNumber[i].numberOfAllNrToTry;
      if (nrsToTry > highestTriesSoFar){
        cT = 0; highestTriesSoFar = nrsToTry;
        firstHighestTry = i;
      }
      if (nrsToTry ==  highestTriesSoFar) {
        highestTries[cT] = i; cT++;
      }
    }

    int tR;
    if (cT > 0){
      tR = random.nextInt(cT);
      randomHighestTry = highestTries[tR];
    }
  }


  /**
   * For an empty cell, starts from 1 to 9, strikes out every digit seen in its row, column and
   * box, packs the rest left and stores them with their count; returns true when nothing is left,
   * and the count then stays -1. A filled cell gets count 0 and keeps its old list. With 1 to 7
   * seen around the cell, the list becomes 8, 9 and the count 2.
   */
  private boolean addAllTryNumbersTo1Square(int addPos){
    //addPos er posisjon
    boolean testThisNr  = (bNumber[addPos].numberOnBoard == 0);

    bNumber[addPos].numberOfAllNrToTry = -1;
    if (testThisNr) {
      int row    = (addPos/9);
      int column = (addPos%9);

      int[] nrFound = new int[9];
      for (int j = 0; j < 9; j++){
        nrFound[j] = j + 1;
      }

      for ( int j = 0; j < 9; j++) {
        int checkThisPos = row*9 +j;
        int nrAtPos = bNumber[checkThisPos].numberOnBoard;

        // Relies on every cell holding 0 to 9, as SudokuBoard's put methods enforce; digit d
        // clears slot d - 1.
        if  (nrAtPos != 0) {nrFound[nrAtPos-1] = 0;}
      } //Fant de tall som ikke er mulig

      for ( int j = 0; j < 9; j++){
        int checkThisPos = column+9*j;
        int nrAtPos = bNumber[checkThisPos].numberOnBoard;

        if (nrAtPos != 0) {nrFound[nrAtPos-1] = 0;}
      }

      int bSquareRS = (row/3)*3;
      int bSquareCS = (column/3)*3;
      for ( int j = 0; j < 3; j++){
        for ( int k = 0; k < 3; k++) {

          int checkThisPos = (bSquareRS*9)+bSquareCS+j*9+k;
          int nrAtPos = bNumber[checkThisPos].numberOnBoard;

          if (nrAtPos != 0) {nrFound[nrAtPos-1] = 0;}
        }
      }

    removeZeroesArray9(nrFound);
    // After packing, an empty first slot means every slot is empty.
    if (nrFound[0] == 0){return true;}

    for ( int j = 0; j < 9; j++){
      bNumber[addPos].allNumbersToTry[j] = nrFound[j];
      if (nrFound[j] != 0){
        // Because the list is packed, the last non-zero index plus one is the count.
        bNumber[addPos].numberOfAllNrToTry = j+1;
      }
    }
    }
    else {
      bNumber[addPos].numberOfAllNrToTry = 0;
    }

    return false;
  }


  /**
   * Returns -1 on a contradiction, 1 when every cell is filled without duplicates, 0 when cells
   * remain that need a branch. Needs the try indices current on entry. Each forced single is
   * chosen at random and followed by an update of its peers and the try indices, which can create
   * new singles.
   */
  private int addAllOnesToBoard(){
    //errorOcoured, notFinished or finished
    int i;
    boolean finished;
    boolean numberAddedToBoard;
    boolean result;

    do {
      numberAddedToBoard = false;
      while (randomLowestSingleTry != -1) {
        i = randomLowestSingleTry;
        // randomLowestSingleTry is recomputed after every placement, so the loop ends when no cell
        // with one candidate remains.
        if (bNumber[i].numberOfAllNrToTry == 1) {
          bNumber[i].numberOnBoard = bNumber[i].allNumbersToTry[0];
          // Written directly rather than through the put methods, so the clue flag, color and
          // lastSolveTryResult stay as they are.
          bNumber[i].numberOfAllNrToTry = 0;

          numberAddedToBoard = true;

          result = updatePossibleNumbersToTry(i, bNumber[i].numberOnBoard);
          findFirstAndRandomSingleAndMultipleTries();

          if (result == true) {
            return -1;
          }
        }
      }
    } while (numberAddedToBoard);

    finished = (isThereANumberOnAllSquares() && isThereNoDublicateNumbers());
    if (finished) {return 1;}
    return 0;
  }


  //flytter alle verdiene ikke lik 0 til venstre
  private void removeZeroesArray9(int []arr){
    // Swaps each zero with the next non-zero value after it and stops when none remains, keeping
    // order; 0, 2, 0, 4 then zeros becomes 2, 4 then zeros.
    int j = 0;
    for (int i = 0; i < 8; i++) {
      if (arr[i] == 0)
      {
        j = i + 1;
        while (arr[j] == 0) {
          if (++j >= 9)  {
            return;
          }
        }
        arr[i] = arr[j];
        arr[j] = 0;
      }
    }
  }


  /**
   * Returns true when no row, column or 3 by 3 box holds a digit twice; empty cells are skipped.
   */
  public boolean isThereNoDublicateNumbers(){
    int curNr;
    for ( int i = 0; i < 9; i++) {
      int[] numberOfNumbers = new int[9];
      int square;
      for (int j = 0; j < 9; j++){
        square = (i*9)+j;
        curNr = bNumber[square].numberOnBoard;
        if (curNr > 0){
          numberOfNumbers[curNr-1]++;
          if (numberOfNumbers[curNr-1] > 1){
            return false;
          }
        }
      }
    }


    for ( int i = 0; i < 9; i++){
      int[] numberOfNumbers = new int[9];
      int square;
      for (int j = 0; j < 9; j++){
        square = i+(9*j);
        curNr = bNumber[square].numberOnBoard;
        if (curNr > 0){
          numberOfNumbers[curNr-1]++;
          if (numberOfNumbers[curNr-1] > 1){
            return false;
          }
        }
      }
    }


    for ( int i = 0; i < 3; i++){
      for ( int j = 0; j < 3; j++){
        int bSquareRS = i*3;
        int bSquareCS = j*3;
        int[] numberOfNumbers = new int[9];
        int square;
        for ( int k = 0; k < 3; k++){
          for ( int l = 0; l < 3; l++){
            square = (bSquareRS*9)+bSquareCS+(k*9)+l;
            curNr = bNumber[square].numberOnBoard;
            if (curNr > 0){
              numberOfNumbers[curNr-1]++;
              if (numberOfNumbers[curNr-1] > 1){
                return false;
              }
            }
          }
        }
      }
    }
    return true;
  }


  /**
   * True only when no cell is 0; conflicts are not checked here.
   */
  public boolean isThereANumberOnAllSquares(){
    int tNr;
    for (int i = 0; i < 81; i++){
      if (Global.testMode) {
        tNr = bNumber[i].numberOnBoard;
        if ((tNr < 0) || (tNr > 9)){new MsgBox(new JFrame(),"isThereANumberOnAllSquares", "Error 1");}
      }
      if (bNumber[i].numberOnBoard == 0){
        return false;
      }
    }
    return true;
  }


  /**
   * Accepts digits 1 to 9 and indices 0 to 80, returning false and changing nothing otherwise; a
   * write sets lastSolveTryResult to -2 and clears Global.freshlySolvedGlobalb.
   */
  public  boolean  putStartNumber(int index,int value) {
    if ((value>0)&&(value<10)){
      if ((index > -1)&&(index<81)){
        bNumber[index].putStartNumber(value);
        lastSolveTryResult = -2;
        Global.freshlySolvedGlobalb = false;
         return true;
      }
      else {return false;}
    }
    else {return false;}
  }

  /**
   * Like putStartNumber but also accepts 0, which empties the cell; the cell loses its clue flag
   * either way.
   */
  public  boolean  putNonStartNumber(int index,int value){
    if ((value > -1)&&(value < 10)) {
      if ((index > -1) && (index < 81)) {
        bNumber[index].putNonStartNumber(value);
        lastSolveTryResult = -2;
        Global.freshlySolvedGlobalb = false;
        return true;
      } else {return false;}
    }
    else {return false;}
  }

  /**
   * Returns -1 for an index outside 0 to 80 instead of throwing.
   */
  public  int getNumberOnBoard(int index) {
    if (index > -1 && (index < 81)){
      return bNumber[index].getNumberOnBoard();
    }
    else {
      return -1;
    }
  }


  /**
   * Red is returned for an index outside the board.
   */
  public  Color getNumberColor(int index) {
    if (index > -1 && (index < 81)) {
      return bNumber[index].getNumberColor();
    }
    else {return Color.red;}
  }


  /**
   * Copies all 9 candidate slots into numbersToTry, which needs room for 9, and returns the count:
   * -1 when not computed, 0 for a filled cell. The index is not range-checked.
   */
  public int getNumberToTry(int []numbersToTry,int index){
    for ( int i = 0; i < 9; i++){
      numbersToTry[i] = bNumber[index].allNumbersToTry[i];
    }
    return bNumber[index].numberOfAllNrToTry;
  }


  public boolean isNumberAStartNumber(int index){
    return bNumber[index].isNumberAStartNumber();
  }

  public int getNumberOfAllNrToTry(int index)  {
    return bNumber[index].numberOfAllNrToTry;
  }

  /**
   * An inner class, so each cell has an enclosing board. numberOfAllNrToTry is -1 for an empty
   * cell whose candidates are not computed or ran out, 0 for a filled cell, otherwise the number
   * of packed entries at the front of allNumbersToTry.
   */
  public class BoardNumber{

    private boolean numberFromTheStart;
    private int numberOnBoard;
    public int []allNumbersToTry;
    private int numberOfAllNrToTry;
    private Color color;

    /**
     * putNonStartNumber(0) runs before the array exists and does not touch it; it leaves the count
     * at -1, so the fill loop runs zero times and all candidate slots start at 0.
     */
    public BoardNumber(){
      putNonStartNumber(0);
      allNumbersToTry = new int[9];
      for (int i = 0; i < numberOfAllNrToTry; i++){
        allNumbersToTry[i] = i+1;
      }
    }


    /**
     * Copies candidate slots element by element into the target's own array, so the two cells
     * never share it; the color reference is shared.
     */
    public void copyInto(BoardNumber intoBN){
      intoBN.numberFromTheStart = numberFromTheStart;
      intoBN.numberOnBoard      = numberOnBoard;
      intoBN.color              = color;

      for (int i = 0; i < 9; i++){
        intoBN.allNumbersToTry[i] = allNumbersToTry[i];
      }
      intoBN.numberOfAllNrToTry = numberOfAllNrToTry;

    }


    /**
     * The new cell's enclosing board is this cell's board, even after SudokuBoard.getACopy stores
     * it in another board; no method of BoardNumber reads its enclosing board.
     */
    public BoardNumber getACopy(){
      BoardNumber newN = new BoardNumber();
      newN.numberFromTheStart = numberFromTheStart;
      newN.numberOnBoard      = numberOnBoard;
      newN.color              = color;

      for (int i = 0; i < 9; i++){
        newN.allNumbersToTry[i] = allNumbersToTry[i];
      }
      newN.numberOfAllNrToTry = numberOfAllNrToTry;
      return newN;
    }


    /**
     * Color is compared by reference, so equal colors held in different Color objects count as
     * different.
     */
    public boolean isUndoEqualTo(BoardNumber inBN){
      if (numberFromTheStart  != inBN.numberFromTheStart){return false;}
      if (numberOnBoard       != inBN.numberOnBoard){return false;}
      if (color               != inBN.color){return false;}
      return true;
    }


    /**
     * Ignores color but includes all 9 candidate slots and the count.
     */
    public boolean isEqualTo(BoardNumber inBN){
      if (numberFromTheStart  != inBN.numberFromTheStart){return false;}
      if (numberOnBoard       != inBN.numberOnBoard){return false;}
      for (int i = 0; i < 9; i++){
        if (allNumbersToTry[i] != inBN.allNumbersToTry[i]){return false;}
      }
      if (numberOfAllNrToTry != inBN.numberOfAllNrToTry){return false;}
      return true;
    }


    /**
     * A clue has no candidates, so its count is 0; the digit is range-checked only in test mode,
     * after it has been stored.
     */
    public void putStartNumber(int number){
      numberOnBoard         = number;
      numberOfAllNrToTry    = 0;
      numberFromTheStart    = true;
      color                 = Global.useColor;
      if (Global.testMode == true)
      {
        if ((number < 1) || (number > 9)){
          new MsgBox(new JFrame(),"putStartNumber", "Error 1");
        }
      }
    }


    /**
     * 0 empties the cell and marks its candidates as not computed (-1); any other digit counts as
     * filled (0).
     */
    public void putNonStartNumber(int number){
      numberOnBoard         = number;
      if (number != 0){
        numberOfAllNrToTry  = 0;
      }
      else {
        numberOfAllNrToTry  = -1;
      }
      numberFromTheStart    = false;
      color                 = Global.useColor;
    }


    public int getNumberOnBoard(){
      return numberOnBoard;
    }


    public Color getNumberColor(){
      return color;
    }


    public boolean isNumberAStartNumber(){
      return numberFromTheStart;
    }

  }
}
