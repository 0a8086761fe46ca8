/*
 * Shows an editable 9x9 Sudoku board in a Swing panel and lets the user drag digits onto it from a
 * palette drawn to its right. paintComponent works out the layout from the panel size on every
 * paint and stores it in fields (minD, sBSize, margen, dragNumbersSX). The mouse handlers then
 * reuse those fields for hit-testing, so clicks are mapped with the geometry of the last paint. A
 * press on the palette or on a filled square starts a drag, mouseDragged moves the floating digit,
 * and mouseReleased drops it on the square under the centre of the lifted cell and then calls
 * Global.saveUndo. The board is shared through Global.globalB, and the inner MapCl groups the 81
 * squares by how many numbers each can still take, which displayMessage lists beside the board.
 */
package sudoku;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The panel registers itself as its own mouse listener in the constructor. All drag state lives in
 * the fields below; mousePressedOnNumber is set only in mousePressed and cleared only in
 * mouseReleased.
 */
public class SudokuPanel  extends JPanel implements MouseListener, MouseMotionListener
{

   /**
    * Assigned only in the constructor, to the same object stored in Global.globalB, so the panel
    * keeps drawing and editing that board even if Global.globalB is later pointed elsewhere.
    */
   private SudokuBoard testB;                                                   //bradet som visas

    /**
     * Read from getWidth/getHeight at the start of every paint; before the first paint all layout
     * fields are 0, so clicks cannot hit anything.
     */
    private int pX, pY;                                                         //bredden och höjden på panelen
    /**
     * Every size is derived from the shorter side, so the board stays square and fits whichever
     * dimension is smaller.
     */
    private int minD;                                                           //minsta av bredden eller djupet
    /**
     * The board takes minD minus a fifteenth of it; with minD = 450 this gives 450 - 30 = 420.
     */
    private int sBSize;                                                         //storleken pĺ sudoku spelplanen
    /**
     * The gap left around the board: half of what sBSize leaves of minD, e.g. (450 - 420) / 2 =
     * 15.
     */
    private int margen;
    /**
     * True only between a press that picked up a digit and the following release; paint draws the
     * floating digit only while it is set.
     */
    private boolean mousePressedOnNumber;                                       //om vi dragar ett nummer
    /**
     * Set once at press time so that pointer position plus offset puts the digit's text exactly
     * where it was drawn before being picked up; the digit then keeps that place relative to the
     * pointer while dragging.
     */
    private int dragXOffset, dragYOffset;                                       //offset frĺn mus pekare till talet vi drar
    private int dragXPos,dragYPos;                                              //positionen pĺ talet som vi drar
    /**
     * Offset from the pointer to the centre of the cell the drag started in; mouseReleased adds it
     * to the release point, so the target square is the one under that centre, not the one under
     * the pointer.
     */
    private int putXOffset, putYOffset;                                         //offset till sudoku fältet igen
    /**
     * Left edge of the palette, set to minD + 2 * margen, i.e. one margin to the right of the
     * board's right edge.
     */
    private int dragNumbersSX;                                                  //start punkten för dragnumrena pĺ höger sida
    /**
     * Taken from the board square's color when a board digit is lifted, from
     * Global.draggedNumbersColor for palette digits, and black for the "-" entry.
     */
    private Color localDragColor;                                               //den resulterande färgen att använda vid ritning av nr.
    /**
     * Ranges over 0 to 9; 0 is the "-" palette entry, which on release clears a square instead of
     * placing a digit.
     */
    private int mPNumber;                                                       //talet vi klickar pĺ.


   /**
    * The order matters: the board is created and shared before testInit fills it, and saveUndo
    * runs only after the layout is in place.
    */
   public SudokuPanel()
   {
      addMouseListener(this);
      addMouseMotionListener(this);
      setBackground (Color.white);
      // Replaces whatever Global.globalB held; testB then refers to the same object, so edits made
      // here are seen through Global.globalB and the reverse.
      Global.globalB= new SudokuBoard();
      testB = Global.globalB;
      mousePressedOnNumber = false;
      map = new MapCl();
      // Set before testInit places the givens; mouseReleased later overwrites it with the color of
      // each dropped digit.
      Global.useColor = Color.black;
      // Loads preset layout 18 from the table in testInit into the empty board.
      testInit(18);
	   // Called after the givens are placed, so the first state handed to saveUndo already holds
	   // the puzzle.
	   Global.saveUndo();
   } //konstruktor slut


	   //Klassen man Mapar bradet till

	   public class  MapCl
	   {
	      /**
	       * map[n][k] holds the board index of the k-th square found with n numbers to try; only
	       * the first numbersInMap[n] entries of row n belong to the latest mapB call, and column
	       * 81 is never written.
	       */
	      int[] [] map = new int [10] [82]; //[antal tal att pröva] [index] = rutans nummer
	      /**
	       * numbersInMap[n] is both the count of squares with n numbers to try and the next free
	       * column in map[n].
	       */
	      int[] numbersInMap = new int [10];


			//mapar Sudoku brädet i mapen


		  public void mapB (SudokuBoard brd)
		  {
			   //varje ruta sparas i map under antalet tal som kan prövas i rutan, -1 hoppas över

			   for (int i = 0; i< 10; i ++) numbersInMap [i] = 0; //gör i ordning alla number in map

			   // Squares are scanned in index order 0 to 80, so each row of map lists its squares
			   // in ascending board order.
			   for (int i = 0 ; i< 81; i ++)
			   {
				  // The board gives -1 or a count from 0 to 9 for each square; -1 squares are left
				  // out of the map entirely.
				  int nrToTry = brd.getNumberOfAllNrToTry (i);

				  // In test mode any count outside -1..9 opens a MsgBox; outside test mode no
				  // check is made.
				  if (Global.testMode && (nrToTry > 9 || nrToTry < -1)) new MsgBox (new JFrame (), "Map" , "Error 1");
				  // Appends the square to the row for its count. Example: if squares 3 and 7 both
				  // report 2, then map[2][0] = 3, map[2][1] = 7 and numbersInMap[2] ends at 2.
				  if (nrToTry > -1)
				  {
					 // Only the counts are reset at the top of mapB; slots of map past the new
					 // count keep values written by earlier calls.
					 int mapIndex= numbersInMap [nrToTry];
					 map [nrToTry] [mapIndex] = i;
					 numbersInMap [nrToTry] ++;
				  }
				  else if (nrToTry <-1 && Global.testMode)
					 new MsgBox (new JFrame (), "Map" , "Error 2");
			   }


		  } //mapa brädet slut

		  //Metod som returnerar en kopia av min map.

		  public MapCl getACopy()
		  {
			 // Builds a new MapCl and copies every count and the first 81 columns of every row
			 // into it, so later changes to either map do not affect the other.
			 MapCl newM = new MapCl();
			 for (int i = 0 ; i < 10 ; i ++)
			 {  newM.numbersInMap [i] = this.numbersInMap [i];
				 for (int j = 0 ; j < 81 ; j ++)
				 {
					 newM.map [i] [j] = this.map [i] [j];
				 }
			 }

			 return (newM);
		  }

		//Metod som kopierar in mappen i en annan map.

		  public void copyInto (MapCl intoM)
		  {

			 // Overwrites the target's counts and first 81 columns with this map's values; the
			 // target object keeps its own arrays.
			 for (int i = 0 ; i < 10 ; i ++)
			 {  intoM.numbersInMap [i] = this.numbersInMap [i];
				 for (int j = 0 ; j < 81 ; j ++)
				 {
					 intoM.map [i] [j] = this.map [i] [j];
				 }
			 }

		  }


		 //Metod som jämför ifall innehĺllet i två maps är lika.
		 //Returnerar true om de är lika, false om de är olika


		 public boolean isEqualTo (MapCl tMap)
		 {
			 // Returns false at the first difference, checking the count of each row before its
			 // entries.
			 for (int i = 0 ; i < 10 ; i ++)                                // i räknar 0-9
			 {
				//kolla om de lika mĺnga saker i mapen
				if (tMap.numbersInMap [i] != this.numbersInMap [i]) return false;

				// All 81 slots are compared, not only the first numbersInMap[i], so stale entries
				// left from earlier mapB calls also decide equality.
				for (int j = 0 ; j < 81 ; j ++)
				{

					if (tMap.map [i] [j] != this.map [i] [j]) return false;                 //jämför squeares

				}
			 }


			return true;
		 }


	   }

      /**
       * Draws in layers: background, grid, board digits, palette, the digit being dragged, hints,
       * then the information text.
       */
      protected void paintComponent (Graphics g)
      {
         // Fills the background with the current background color before anything is drawn on top.
         super.paintComponent(g);

         // Example for a 600 x 450 panel: minD = 450, sBSize = 420, margen = 15, dragNumbersSX =
         // 450 + 30 = 480.
         pX = getWidth();
         pY = getHeight();

         if (pX < pY) minD = pX;                                                 //mindre x eller de
         else         minD = pY;

         // Integer division: minD / 15 is truncated, so for minD = 100 this gives 100 - 6 = 94.
         sBSize = minD - minD / 15;                                              //storleken pĺ spelplanen
         // Integer division; an odd remainder is dropped, so the right and bottom gaps can be one
         // pixel wider than margen.
         margen = ( minD - sBSize ) / 2;                                        //efter denna kan man räkna alla position p
         // The palette sits past minD, so on a narrow wide-enough panel it is only visible if the
         // width exceeds minD plus its own size.
         dragNumbersSX = minD + margen * 2;                                     //edragningsnummren xPosition

			//castar g till en 2 D g

			Graphics2D g2d = (Graphics2D) g;


			// Grid is drawn first so that digits and hints painted afterwards lie over its lines.
			drawSudukoGrid (g2d);                                                           //ritar sudokuspelplanen


			//öppna vissa fonter

			int fontSize = sBSize / 11;
			// Hint font is about a third of the digit font; with sBSize = 420 the sizes are 38 and
			// 14.
			int fontSize2 = sBSize / 30;

			// f0 is for digits placed by the user, f1 (bold) for start numbers and the palette, f2
			// (italic) for hint digits.
			Font f0 = new Font ("Lucida Console", Font.PLAIN, fontSize);
			Font f1 = new Font ("Lucida Console", Font.BOLD, fontSize);
			Font f2 = new Font ("Lucida Console", Font.ITALIC, fontSize2);

			//f0 normal font
			//f1 bold font
			//f2 kursiv font

         g2d.setFont  (f0);
			// Stroke width only affects lines; for minD = 450 it is 6 pixels.
			g2d.setStroke (new BasicStroke (minD / 75));                            //bred linie fĺr siffror

			              //ritar sedan alla talen sudoku planen

         for (int i = 0 ; i < 81 ; i ++)
      	{
           // Squares holding 0 are skipped, so empty squares show nothing.
           if (testB.getNumberOnBoard (i) > 0)                                  //om det fins ett tal att ritar
           {
	            // Start numbers are drawn in bold and other digits in the plain font; both use the
	            // color the board stores for that square.
	            if (testB.isNumberAStartNumber (i))
					{
						g2d.setColor (testB.getNumberColor (i));
						g2d.setFont (f1);
					}else
					{
						g2d.setColor (testB.getNumberColor(i));
						g2d.setFont  (f0);

					}
					// Index i maps to column i % 9 and row i / 9, the same mapping used by the hit
					// tests in the mouse handlers; index 14 is row 1, column 5.
					drawNumberAtPos (g2d, testB.getNumberOnBoard (i), i % 9, i / 9, true);
           }
      	}
					//draga tal ritas nu

         g.setFont (f1);
         // The palette color is set on g, which is the same object as g2d, so it applies to the
         // following draws.
         g.setColor (Global.draggedNumbersColor);

         // Digits 1 to 9 fill the palette's 3 x 3 cells left to right, top to bottom: digit i + 1
         // goes to column i % 3, row i / 3.
         for (int i = 0; i < 9 ; i ++)
         	drawNumberAtPos (g2d, i + 1 , i % 3, i / 3,false);                          //ritar tal p höger kanten


         g.setColor (Color.black);
         // Number 0 prints as "-" in column 1, row 3 of the palette, which is the single box drawn
         // under the 3 x 3 palette by drawSudukoGrid.
         drawNumberAtPos (g2d, 0, 1, 3, false);                                 //ritar 0: arn pĺ höger kanten

			              //draga ett tal ritas sedan nu


         if (mousePressedOnNumber == true)
         {
            g.setColor (localDragColor);
         	// Uses the pixel overload, so the digit is drawn at dragXPos, dragYPos as set by
         	// setDragPos; drawn after the board and palette so it stays on top.
         	drawNumberAtPos (g2d, mPNumber, dragXPos, dragYPos );
         }
			              //ritar mögliga nr att pröva pĺ brädet

			if (Global.showHintsState>0 && !testB.findPossibleNumbersToTry())
			{

					// Starts above any possible count (at most 9), so the first positive count
					// replaces it; if no square has a positive count it stays 10 and no hints are
					// drawn.
					int lowestTrySoFar = 10;
					g.setFont(f2);

					g.setColor (Global.suggestionsColor);                          //beräknar lödsta miniumvärdet
					// One buffer reused for every square; getNumberToTry fills its first entries
					// with the candidate digits and returns how many it filled.
					int[] nrsToTry = new int [9];

					for (int i= 0 ; i < 81 ; i ++ )
					{
						 // First pass only finds the smallest positive count over all 81 squares;
						 // counts of 0 are ignored here.
						 int curT = testB.getNumberToTry (nrsToTry,i);

						 if ( curT > 0 && curT < lowestTrySoFar )
						 lowestTrySoFar = curT;

					}                                                           //sedan ritar man ut alla eller representativa
					// Second pass asks the board again for each square and decides per square
					// whether to draw its candidates.
					for (int i= 0 ; i < 81 ; i ++ )
					{
						 int nrsOfThese = testB.getNumberToTry (nrsToTry,i);
						 //man ritar ut alla positionerna i arrayn

						 //gör en bedömning ifall man ska visa den
						 boolean showHintsOk = false;

						 // State 3 draws the candidates of every square.
						 if ( Global.showHintsState == 3 ) showHintsOk = true;
						 // State 1 draws only squares whose count equals the smallest positive
						 // count found in the first pass.
						 if ( Global.showHintsState == 1 ) if (nrsOfThese == lowestTrySoFar) showHintsOk = true;
						 if ( Global.showHintsState == 2 && nrsOfThese - 1 == lowestTrySoFar || nrsOfThese == lowestTrySoFar) showHintsOk = true;


						 if (showHintsOk)
						 {
							 // Only the first nrsOfThese entries of the buffer are read; entries
							 // past them can be left over from an earlier square.
							 for (int j = 0; j < nrsOfThese ; j ++ )
							 {
								// Each candidate digit gets its own sub-position inside the
								// square, chosen from the digit's value, so digits keep fixed
								// places.
								drawSuggestionAtPos (g2d, nrsToTry[j], i % 9, i / 9);

							 }
						 }

					}

			}
			              //ritar information om brädet ifall det ska ritas

         if (Global.showInformationOnBoard == true)
         {
         	// displayMessage also refreshes map from the board, so the counts it prints follow the
         	// board as of this paint.
         	displayMessage (testB,g2d);
         }

         // Called after painting, so a changed board color appears on the following paint, not on
         // this one.
         setBackground(Global.boardColor);

      }  //paint slut


      //dra sudokuspelplanen med linjer
      private void drawSudukoGrid (Graphics2D g)
		{

			// Thick stroke for the outer frame and the 3 x 3 block lines; for minD = 450 this is 6
			// pixels.
			g.setStroke (new BasicStroke (minD / 75));
			g.setColor (Color.black);
			g.drawRect (margen, margen, sBSize , sBSize);

		  //big lines

			for (int i = 1; i < 3 ; i ++)
			{
				// Multiplying before dividing keeps rounding per line: with sBSize = 420 the block
				// lines fall at margen + 140 and margen + 280.
				g.drawLine (margen, margen + sBSize * i / 3, margen + sBSize , margen + sBSize * i / 3);                 //x line
				g.drawLine (margen + sBSize * i / 3, margen, margen + sBSize * i / 3 , margen + sBSize);                 //y line
			}

		  //litet stora linjer

			g.setStroke (new BasicStroke (minD / 150));                 //mindre linje

			// Thin lines at every ninth; i = 3 and i = 6 redraw the block lines with the thin
			// stroke on top of the thick ones drawn earlier.
			for (int i = 1 ; i < 9 ; i ++ )
			{
				g.drawLine (margen, margen + sBSize * i / 9 , margen + sBSize, margen + sBSize * i / 9);                  //x line
				g.drawLine (margen + sBSize * i / 9, margen, margen + sBSize * i / 9, margen + sBSize);                  //y_line

			}

			//stor rutan

			g.setStroke (new BasicStroke (minD / 75));

			// The palette frame is a square one third of the board wide, holding the 3 x 3 digit
			// cells; with the example sizes it spans x 480 to 620.
			g.drawRect (dragNumbersSX, margen, sBSize / 3, sBSize / 3);

			g.setStroke (new BasicStroke (minD / 150));

			// Only two thin dividers each way are needed inside the palette, at a ninth and two
			// ninths of sBSize.
			for (int i = 1 ; i < 3 ; i ++)
			{
			   g.drawLine (dragNumbersSX,margen + sBSize * i / 9, dragNumbersSX + sBSize /3, margen + sBSize * i / 9);
				g.drawLine (dragNumbersSX + sBSize * i / 9, margen, dragNumbersSX + sBSize * i / 9 , margen + sBSize / 3);
			}

			// The separate box for "-" sits below the middle palette column, one cell wide: with
			// sBSize = 420 it starts at x = 480 + 46 = 526, y = 15 + 140 = 155 and is 46 pixels
			// square.
			g.drawRect (dragNumbersSX + sBSize / 9, margen + sBSize / 3, sBSize / 9, sBSize / 9);

		} //ritar sudokuspelplanen slut


		//ritar ett nummer fĺr en bruten koordinat(pa sudokuplanen eller ritnumret)

		private void drawNumberAtPos (Graphics2D g, int number, int x , int y, boolean inSudokuBoard)
		{
			// Works in cell coordinates: x is the column and y the row, in the board or the
			// palette depending on inSudokuBoard.
			String c = "";

			// 0 is shown as "-"; any other value is appended as its decimal text.
			if (number == 0) c += "-";
			else             c+=number;

			if (inSudokuBoard == true)
			{
				// The text starts sBSize / xMN right of the cell's left edge and its baseline sits
				// sBSize / yMN above the cell's bottom edge. Example with sBSize = 420, margen =
				// 15, column 2, row 0: x = 15 + 11 + 93 = 119, y = 15 - 10 + 46 = 51.
				int xDrPos = margen + sBSize / xMN + sBSize * x / 9;
				int yDrPos = margen - sBSize / yMN + sBSize * (y + 1) / 9;
				g.drawString (c, xDrPos, yDrPos);
			}
			else                                                      //fön positionen pe ritninsturmenten
			{
			   // Same offsets as on the board, but measured from the palette's left edge
			   // dragNumbersSX; rows start at the same margen as the board.
			   int xDrPos = dragNumbersSX + sBSize / xMN + sBSize * x / 9;
				int yDrPos = margen - sBSize / yMN + sBSize * (y+1) / 9;
				g.drawString (c, xDrPos , yDrPos);
			}
		}

		//ritar ett tal på fönstret p¨ x och y position (ungefär)
		private void drawNumberAtPos (Graphics2D g, int number, int posX, int posY)
		{
			// Pixel version used for the dragged digit; posX, posY are the text baseline start as
			// drawString takes them, with no cell arithmetic.
			String c = "";
			if (number == 0) c += "-";
			else             c += number;

			g.drawString (c, posX , posY);
		}

		//ritar en möjling av vad man fĺr fram med positionen i sudokuspelplanen
		private void drawSuggestionAtPos (Graphics2D g, int number, int x, int y)
		{
			String c = "";
			if (number == 0) c += "-";
			else             c += number;

			// Starts from the same point as a board digit, then shifts by sBSize / xSurgestC
			// (negative, so left) and by sBSize / 30 for each column of the digit's place in a 3 x
			// 3 pattern. Example with sBSize = 420, digit 5 in column 0: 15 + 11 + 0 - 5 + 14 =
			// 35.
			int xDrPos = margen + sBSize / xMN + sBSize * x / 9 + (int) (sBSize / xSurgestC) + sBSize * ((number - 1) % 3) / 30;
			// Vertically the shift is sBSize / ySurgestC plus 0.5, truncated toward zero, then
			// sBSize / 30 per pattern row. Example with sBSize = 420, digit 5 in row 0: 420 / -18
			// + 0.5 = -22.8, cast to -22, so y = 15 - 10 + 46 - 22 + 14 = 43.
			int yDrPos = margen  - sBSize / yMN + sBSize*(y+1) / 9 + (int) (sBSize / ySurgestC + 0.5) + sBSize * ((number - 1) / 3) / 30;
			
			g.drawString (c, xDrPos , yDrPos);
		}


		//ritar en cirkel

		private void drawCircleAtPos (Graphics2D g, int x, int y)
		{
			// Insets the circle by sBSize / ciDr on every side of the cell: with sBSize = 420 the
			// inset is 3 and the diameter 46 - 6 = 40.
			int xDrPos = margen + sBSize / ciDr + sBSize * x / 9;
			int yDrPos = margen + sBSize / ciDr + sBSize * (y + 0) / 9;
			g.drawOval (xDrPos, yDrPos, sBSize / 9 - 2 * sBSize / ciDr, sBSize / 9 - 2 * sBSize / ciDr);
		}


		/**
		 * Picks one preset layout by number and places its givens with putStartNumber(index,
		 * digit), index = row * 9 + column as in paintComponent. A bNr with no branch leaves the
		 * board untouched, and the givens are added to whatever the board already holds.
		 */
		private		void        testInit (int bNr)
      {

      	// Each branch only lists givens; the board object applies them, and the order inside a
      	// branch follows ascending index.
      	if (bNr == 0)
      	{
               testB.putStartNumber(3,6);
               testB.putStartNumber(6,2);
               testB.putStartNumber(7,8);
               testB.putStartNumber(14,7);

               testB.putStartNumber(15,3);
               testB.putStartNumber(17,6);
               testB.putStartNumber(19,6);
               testB.putStartNumber(20,7);
               testB.putStartNumber(23,1);
               testB.putStartNumber(27,8);
               testB.putStartNumber(29,6);
               testB.putStartNumber(31,3);

               testB.putStartNumber(34,7);
               testB.putStartNumber(36,9);
               testB.putStartNumber(37,1);
               testB.putStartNumber(43,5);
               testB.putStartNumber(44,4);
               testB.putStartNumber(46,5);
               testB.putStartNumber(49,6);
               testB.putStartNumber(51,1);

               testB.putStartNumber(53,8);
               testB.putStartNumber(57,8);
               testB.putStartNumber(60,7);
               testB.putStartNumber(61,4);
               testB.putStartNumber(63,4);
               testB.putStartNumber(65,1);
               testB.putStartNumber(66,7);
               testB.putStartNumber(73,7);

               testB.putStartNumber(74,9);
               testB.putStartNumber(77,6);
      	}
      	else if (bNr == 1)
      	{
               testB.putStartNumber(0,2);
					testB.putStartNumber(5,5);
               testB.putStartNumber(6,4);
               testB.putStartNumber(8,6);
               testB.putStartNumber(10,1);
               testB.putStartNumber(17,5);
               testB.putStartNumber(20,5);
               testB.putStartNumber(23,8);

               testB.putStartNumber(28,2);
               testB.putStartNumber(30,5);
               testB.putStartNumber(31,9);
               testB.putStartNumber(35,7);
               testB.putStartNumber(37,7);
               testB.putStartNumber(43,1);
               testB.putStartNumber(45,6);
               testB.putStartNumber(49,1);

               testB.putStartNumber(50,2);
               testB.putStartNumber(52,4);
               testB.putStartNumber(57,3);
               testB.putStartNumber(60,8);
               testB.putStartNumber(63,5);
               testB.putStartNumber(70,2);
               testB.putStartNumber(72,8);
               testB.putStartNumber(74,7);

               testB.putStartNumber(75,6);
               testB.putStartNumber(80,4);
      	}
      	else if (bNr == 2)
      	{
              testB.putStartNumber(1,6);
              testB.putStartNumber(2,7);
              testB.putStartNumber(9,1);
              testB.putStartNumber(12,3);

              testB.putStartNumber(14,6);
              testB.putStartNumber(16,5);
              testB.putStartNumber(17,2);
              testB.putStartNumber(22,1);
              testB.putStartNumber(26,9);
              testB.putStartNumber(29,6);
              testB.putStartNumber(30,5);
              testB.putStartNumber(36,4);

              testB.putStartNumber(37,3);
              testB.putStartNumber(43,2);
              testB.putStartNumber(44,1);
              testB.putStartNumber(50,4);
              testB.putStartNumber(51,8);
              testB.putStartNumber(54,6);
              testB.putStartNumber(58,7);
              testB.putStartNumber(63,7);

              testB.putStartNumber(64,8);
              testB.putStartNumber(66,4);
              testB.putStartNumber(68,2);
              testB.putStartNumber(71,6);
              testB.putStartNumber(78,1);
              testB.putStartNumber(79,9);
      	} else if (bNr == 3)
		{
                testB.putStartNumber(1,6);
                testB.putStartNumber(5,8);
                testB.putStartNumber(9,5);
                testB.putStartNumber(13,3);
                testB.putStartNumber(18,8);
                testB.putStartNumber(19,4);
                testB.putStartNumber(21,2);
                testB.putStartNumber(22,7);
                testB.putStartNumber(24,6);
                testB.putStartNumber(25,3);
                testB.putStartNumber(27,7);
                testB.putStartNumber(29,6);
                testB.putStartNumber(33,8);

                testB.putStartNumber(47,3);
                testB.putStartNumber(51,1);
                testB.putStartNumber(53,7);
                testB.putStartNumber(55,3);
                testB.putStartNumber(56,1);
                testB.putStartNumber(58,8);
                testB.putStartNumber(59,9);
                testB.putStartNumber(61,7);
                testB.putStartNumber(62,6);
                testB.putStartNumber(67,2);
                testB.putStartNumber(71,9);

                testB.putStartNumber(75,4);
                testB.putStartNumber(79,5);
		}
		else if (bNr == 4)
		{

                testB.putStartNumber(2,6);
                testB.putStartNumber(4,8);
                testB.putStartNumber(8,4);
                testB.putStartNumber(11,9);
                testB.putStartNumber(16,6);
                testB.putStartNumber(21,3);
                testB.putStartNumber(25,8);
                testB.putStartNumber(28,2);

                testB.putStartNumber(29,7);
                testB.putStartNumber(32,1);
                testB.putStartNumber(37,1);
                testB.putStartNumber(39,4);
                testB.putStartNumber(41,8);
                testB.putStartNumber(43,7);
                testB.putStartNumber(48,7);
                testB.putStartNumber(51,5);

                testB.putStartNumber(52,4);
                testB.putStartNumber(55,3);
                testB.putStartNumber(59,2);
                testB.putStartNumber(64,8);
                testB.putStartNumber(69,6);
                testB.putStartNumber(72,1);
                testB.putStartNumber(76,4);
                testB.putStartNumber(78,9);
		}
		else if (bNr == 5)
		{
                testB.putStartNumber(2,1);
                testB.putStartNumber(4,6);
                testB.putStartNumber(6,9);
                testB.putStartNumber(12,5);
                testB.putStartNumber(14,7);
                testB.putStartNumber(18,5);
                testB.putStartNumber(21,9);
                testB.putStartNumber(23,4);

                testB.putStartNumber(26,2);
                testB.putStartNumber(27,6);
                testB.putStartNumber(28,5);
                testB.putStartNumber(34,1);
                testB.putStartNumber(35,9);
                testB.putStartNumber(45,1);
                testB.putStartNumber(46,7);
                testB.putStartNumber(52,3);

                testB.putStartNumber(53,4);
                testB.putStartNumber(54,3);
                testB.putStartNumber(57,6);
                testB.putStartNumber(59,2);
                testB.putStartNumber(62,8);
                testB.putStartNumber(66,8);
                testB.putStartNumber(68,1);
                testB.putStartNumber(74,2);

                testB.putStartNumber(76,9);
                testB.putStartNumber(78,6);
		}
		else if (bNr == 6)
		{
                testB.putStartNumber(1,7);
                testB.putStartNumber(4,5);
                testB.putStartNumber(9,3);
                testB.putStartNumber(15,8);
                testB.putStartNumber(21,3);
                testB.putStartNumber(22,2);
                testB.putStartNumber(28,4);
                testB.putStartNumber(29,5);
                testB.putStartNumber(30,7);
                testB.putStartNumber(35,2);
                testB.putStartNumber(37,9);
                testB.putStartNumber(40,8);
                testB.putStartNumber(41,3);
                testB.putStartNumber(42,6);
                testB.putStartNumber(47,2);
                testB.putStartNumber(48,9);
                testB.putStartNumber(57,8);
                testB.putStartNumber(59,6);
                testB.putStartNumber(62,7);
                testB.putStartNumber(65,6);
                testB.putStartNumber(70,4);
                testB.putStartNumber(74,8);
                testB.putStartNumber(78,1);

		}
		else if (bNr == 7)
		{
                testB.putStartNumber(0,7);
                testB.putStartNumber(2,1);
                testB.putStartNumber(5,5);
                testB.putStartNumber(7,6);
                testB.putStartNumber(8,8);
                testB.putStartNumber(14,1);
                testB.putStartNumber(16,9);
                testB.putStartNumber(18,9);
                testB.putStartNumber(23,2);
                testB.putStartNumber(28,5);
                testB.putStartNumber(33,3);
                testB.putStartNumber(34,1);
                testB.putStartNumber(36,6);
                testB.putStartNumber(43,7);
                testB.putStartNumber(44,2);
                testB.putStartNumber(49,9);
                testB.putStartNumber(54,8);
                testB.putStartNumber(55,2);
                testB.putStartNumber(59,6);
                testB.putStartNumber(64,4);
                testB.putStartNumber(67,7);
                testB.putStartNumber(68,3);
                testB.putStartNumber(72,5);
                testB.putStartNumber(80,3);

		}
		else if (bNr == 8)
		{
                testB.putStartNumber(3,9);
                testB.putStartNumber(4,6);
                testB.putStartNumber(6,4);
                testB.putStartNumber(8,2);
                testB.putStartNumber(9,7);
                testB.putStartNumber(11,4);
                testB.putStartNumber(12,8);
                testB.putStartNumber(15,3);
                testB.putStartNumber(19,1);
                testB.putStartNumber(22,4);
                testB.putStartNumber(24,8);
                testB.putStartNumber(27,5);
                testB.putStartNumber(28,7);
                testB.putStartNumber(35,3);
                testB.putStartNumber(39,7);
                testB.putStartNumber(41,1);
                testB.putStartNumber(45,4);
                testB.putStartNumber(52,5);
                testB.putStartNumber(53,1);
                testB.putStartNumber(56,7);
                testB.putStartNumber(58,8);
                testB.putStartNumber(61,4);
                testB.putStartNumber(65,3);
                testB.putStartNumber(68,5);
                testB.putStartNumber(69,2);
                testB.putStartNumber(71,8);
                testB.putStartNumber(72,9);
                testB.putStartNumber(74,5);
                testB.putStartNumber(76,7);
                testB.putStartNumber(77,4);

		}
		else if (bNr == 9)
		{
                testB.putStartNumber(1,1);
                testB.putStartNumber(7,5);
                testB.putStartNumber(9,9);
                testB.putStartNumber(11,2);
                testB.putStartNumber(15,3);
                testB.putStartNumber(17,4);
                testB.putStartNumber(18,8);
                testB.putStartNumber(21,9);
                testB.putStartNumber(23,5);
                testB.putStartNumber(26,7);
                testB.putStartNumber(28,8);
                testB.putStartNumber(31,9);
                testB.putStartNumber(34,2);
                testB.putStartNumber(39,2);
                testB.putStartNumber(41,1);
                testB.putStartNumber(46,3);
                testB.putStartNumber(49,8);
                testB.putStartNumber(52,6);
                testB.putStartNumber(54,3);
                testB.putStartNumber(57,4);
                testB.putStartNumber(59,7);
                testB.putStartNumber(62,6);
                testB.putStartNumber(63,4);
                testB.putStartNumber(65,9);
                testB.putStartNumber(69,7);
                testB.putStartNumber(71,1);
                testB.putStartNumber(73,7);
                testB.putStartNumber(79,4);
		}
		else if (bNr == 10)
		{
                testB.putStartNumber(1,8);
                testB.putStartNumber(3,3);
                testB.putStartNumber(5,2);
                testB.putStartNumber(7,4);
                testB.putStartNumber(9,5);
                testB.putStartNumber(11,3);
                testB.putStartNumber(13,1);
                testB.putStartNumber(18,9);
                testB.putStartNumber(19,6);
                testB.putStartNumber(21,5);
                testB.putStartNumber(30,6);
                testB.putStartNumber(34,9);
                testB.putStartNumber(35,8);
                testB.putStartNumber(38,6);
                testB.putStartNumber(40,5);
                testB.putStartNumber(41,1);
                testB.putStartNumber(44,2);
                testB.putStartNumber(45,8);
                testB.putStartNumber(46,7);
                testB.putStartNumber(62,7);
                testB.putStartNumber(63,1);
                testB.putStartNumber(68,9);
                testB.putStartNumber(70,2);
                testB.putStartNumber(71,6);
                testB.putStartNumber(78,3);

		}
		else if (bNr == 11)
		{
                testB.putStartNumber(2,5);
                testB.putStartNumber(5,6);
                testB.putStartNumber(9,7);
                testB.putStartNumber(13,2);
                testB.putStartNumber(15,6);
                testB.putStartNumber(20,6);
                testB.putStartNumber(23,7);
                testB.putStartNumber(25,3);
                testB.putStartNumber(28,6);
                testB.putStartNumber(29,8);
                testB.putStartNumber(30,1);
                testB.putStartNumber(32,5);
                testB.putStartNumber(33,9);
                testB.putStartNumber(41,9);
                testB.putStartNumber(42,3);
                testB.putStartNumber(44,4);
                testB.putStartNumber(48,4);
                testB.putStartNumber(58,8);
                testB.putStartNumber(60,4);
                testB.putStartNumber(61,9);
                testB.putStartNumber(64,5);
                testB.putStartNumber(66,9);
                testB.putStartNumber(73,3);
                testB.putStartNumber(77,1);
                testB.putStartNumber(78,7);

		}
		else if (bNr == 12)
		{
                testB.putStartNumber(0,6);
                testB.putStartNumber(2,9);
                testB.putStartNumber(10,3);
                testB.putStartNumber(13,2);
                testB.putStartNumber(15,8);
                testB.putStartNumber(16,1);
                testB.putStartNumber(22,9);
                testB.putStartNumber(25,4);
                testB.putStartNumber(32,5);
                testB.putStartNumber(34,8);
                testB.putStartNumber(38,5);
                testB.putStartNumber(40,1);
                testB.putStartNumber(45,1);
                testB.putStartNumber(46,2);
                testB.putStartNumber(47,8);
                testB.putStartNumber(50,3);
                testB.putStartNumber(53,7);
                testB.putStartNumber(58,8);
                testB.putStartNumber(59,6);
                testB.putStartNumber(63,2);
                testB.putStartNumber(69,5);
                testB.putStartNumber(72,9);
                testB.putStartNumber(73,7);
                testB.putStartNumber(77,2);
                testB.putStartNumber(78,6);

		}
		else if (bNr == 13)
		{
                testB.putStartNumber(5,3);
                testB.putStartNumber(6,2);
                testB.putStartNumber(11,3);
                testB.putStartNumber(12,8);
                testB.putStartNumber(16,7);
                testB.putStartNumber(17,6);
                testB.putStartNumber(21,2);
                testB.putStartNumber(22,6);
                testB.putStartNumber(28,8);
                testB.putStartNumber(32,2);
                testB.putStartNumber(36,5);
                testB.putStartNumber(37,2);
                testB.putStartNumber(39,7);
                testB.putStartNumber(43,4);
                testB.putStartNumber(44,9);
                testB.putStartNumber(45,9);
                testB.putStartNumber(47,6);
                testB.putStartNumber(52,8);
                testB.putStartNumber(54,3);
                testB.putStartNumber(61,1);
                testB.putStartNumber(62,7);
                testB.putStartNumber(63,4);
                testB.putStartNumber(69,3);
                testB.putStartNumber(73,9);
                testB.putStartNumber(76,5);

		}
		else if (bNr == 14)
		{
                testB.putStartNumber(1,5);
                testB.putStartNumber(3,4);
                testB.putStartNumber(7,6);
                testB.putStartNumber(9,1);
                testB.putStartNumber(15,3);
                testB.putStartNumber(17,9);
                testB.putStartNumber(19,2);
                testB.putStartNumber(21,9);
                testB.putStartNumber(22,3);
                testB.putStartNumber(30,8);
                testB.putStartNumber(32,4);
                testB.putStartNumber(33,5);
                testB.putStartNumber(35,7);
                testB.putStartNumber(38,7);
                testB.putStartNumber(40,9);
                testB.putStartNumber(42,1);
                testB.putStartNumber(45,5);
                testB.putStartNumber(47,4);
                testB.putStartNumber(48,6);
                testB.putStartNumber(50,3);
                testB.putStartNumber(58,2);
                testB.putStartNumber(59,5);
                testB.putStartNumber(61,7);
                testB.putStartNumber(63,2);
                testB.putStartNumber(65,5);
                testB.putStartNumber(71,4);
                testB.putStartNumber(73,6);
                testB.putStartNumber(77,8);
                testB.putStartNumber(79,9);

		}
		else if (bNr == 15)
		{
                testB.putStartNumber(2,5);
                testB.putStartNumber(3,4);
                testB.putStartNumber(8,9);
                testB.putStartNumber(12,1);
                testB.putStartNumber(18,6);
                testB.putStartNumber(22,9);
                testB.putStartNumber(23,3);
                testB.putStartNumber(24,5);
                testB.putStartNumber(29,3);
                testB.putStartNumber(31,8);
                testB.putStartNumber(34,2);
                testB.putStartNumber(37,2);
                testB.putStartNumber(38,4);
                testB.putStartNumber(42,7);
                testB.putStartNumber(43,6);
                testB.putStartNumber(46,1);
                testB.putStartNumber(49,2);
                testB.putStartNumber(51,9);
                testB.putStartNumber(56,9);
                testB.putStartNumber(57,3);
                testB.putStartNumber(58,5);
                testB.putStartNumber(62,8);
                testB.putStartNumber(68,6);
                testB.putStartNumber(72,4);
                testB.putStartNumber(77,9);
                testB.putStartNumber(78,3);

		}
		else if (bNr == 16)
		{
                testB.putStartNumber(1,4);
                testB.putStartNumber(3,1);
                testB.putStartNumber(4,3);
                testB.putStartNumber(8,6);
                testB.putStartNumber(9,7);
                testB.putStartNumber(10,8);
                testB.putStartNumber(12,6);
                testB.putStartNumber(14,4);
                testB.putStartNumber(17,9);
                testB.putStartNumber(20,6);
                testB.putStartNumber(23,7);
                testB.putStartNumber(24,5);
                testB.putStartNumber(27,6);
                testB.putStartNumber(30,3);
                testB.putStartNumber(37,1);
                testB.putStartNumber(41,5);
                testB.putStartNumber(43,4);
                testB.putStartNumber(46,7);
                testB.putStartNumber(47,4);
                testB.putStartNumber(48,2);
                testB.putStartNumber(49,1);
                testB.putStartNumber(51,3);
                testB.putStartNumber(52,5);
                testB.putStartNumber(56,1);
                testB.putStartNumber(57,4);
                testB.putStartNumber(58,8);
                testB.putStartNumber(60,7);
                testB.putStartNumber(61,6);
                testB.putStartNumber(63,8);
                testB.putStartNumber(64,9);
                testB.putStartNumber(65,7);
                testB.putStartNumber(71,1);
                testB.putStartNumber(72,4);
                testB.putStartNumber(76,2);

		}
		else if (bNr == 17)
		{
                testB.putStartNumber(2,3);
                testB.putStartNumber(3,1);
                testB.putStartNumber(9,6);
                testB.putStartNumber(16,3);
                testB.putStartNumber(17,1);
                testB.putStartNumber(20,5);
                testB.putStartNumber(23,7);
                testB.putStartNumber(26,6);
                testB.putStartNumber(30,7);
                testB.putStartNumber(32,4);
                testB.putStartNumber(37,9);
                testB.putStartNumber(38,7);
                testB.putStartNumber(41,8);
                testB.putStartNumber(42,4);
                testB.putStartNumber(50,1);
                testB.putStartNumber(53,8);
                testB.putStartNumber(54,4);
                testB.putStartNumber(55,8);
                testB.putStartNumber(56,9);
                testB.putStartNumber(62,5);
                testB.putStartNumber(64,5);
                testB.putStartNumber(67,2);
                testB.putStartNumber(72,1);
				testB.putStartNumber(79,6);

		}
		else if (bNr == 18)
		{
                // Layout 18, the one the constructor loads, has 17 givens; index 14 here is row 1,
                // column 5.
                testB.putStartNumber(14,3);
                testB.putStartNumber(16,8);
                testB.putStartNumber(17,5);
                testB.putStartNumber(20,1);
                testB.putStartNumber(22,2);
                testB.putStartNumber(30,5);
                testB.putStartNumber(32,7);
                testB.putStartNumber(38,4);
                testB.putStartNumber(42,1);
                testB.putStartNumber(46,9);
                testB.putStartNumber(54,5);
                testB.putStartNumber(61,7);
                testB.putStartNumber(62,3);
                testB.putStartNumber(65,2);
                testB.putStartNumber(67,1);
                testB.putStartNumber(76,4);
                testB.putStartNumber(80,9);
		}
		else if (bNr == 19)
		{
                testB.putStartNumber(4,2);
                testB.putStartNumber(5,5);
                testB.putStartNumber(14,7);
                testB.putStartNumber(15,3);
                testB.putStartNumber(24,4);
                testB.putStartNumber(25,8);
                testB.putStartNumber(34,5);
                testB.putStartNumber(35,9);
                testB.putStartNumber(36,7);
                testB.putStartNumber(44,2);
                testB.putStartNumber(45,3);
                testB.putStartNumber(46,8);

                testB.putStartNumber(55,9);
                testB.putStartNumber(56,5);
                testB.putStartNumber(65,1);
                testB.putStartNumber(66,6);
                testB.putStartNumber(75,8);
                testB.putStartNumber(76,3);

		}
		else if (bNr == 20)
		{
                testB.putStartNumber(2,1);
                testB.putStartNumber(5,4);
                testB.putStartNumber(13,6);
                testB.putStartNumber(15,3);
                testB.putStartNumber(17,5);
                testB.putStartNumber(21,9);
                testB.putStartNumber(27,8);
                testB.putStartNumber(33,7);
                testB.putStartNumber(35,3);
                testB.putStartNumber(43,2);
                testB.putStartNumber(44,8);
                testB.putStartNumber(45,5);
                testB.putStartNumber(49,7);
                testB.putStartNumber(51,6);
                testB.putStartNumber(54,3);
                testB.putStartNumber(58,8);
                testB.putStartNumber(62,6);
                testB.putStartNumber(65,9);
                testB.putStartNumber(66,2);
                testB.putStartNumber(73,4);
                testB.putStartNumber(77,1);

		}

		else if (bNr == 21)
		{
                testB.putStartNumber(10,1);
                testB.putStartNumber(12,6);
                testB.putStartNumber(14,8);
                testB.putStartNumber(16,2);
                testB.putStartNumber(19,8);
                testB.putStartNumber(20,9);
                testB.putStartNumber(21,1);
                testB.putStartNumber(23,3);
                testB.putStartNumber(24,5);
                testB.putStartNumber(25,4);
                testB.putStartNumber(28,2);
                testB.putStartNumber(30,5);
                testB.putStartNumber(32,6);
                testB.putStartNumber(34,8);
                testB.putStartNumber(36,7);
                testB.putStartNumber(38,6);
                testB.putStartNumber(42,3);
                testB.putStartNumber(44,4);
                testB.putStartNumber(46,3);
                testB.putStartNumber(48,4);
                testB.putStartNumber(50,9);
                testB.putStartNumber(52,1);
                testB.putStartNumber(55,5);
                testB.putStartNumber(56,3);
                testB.putStartNumber(57,8);
                testB.putStartNumber(59,2);
                testB.putStartNumber(60,6);
                testB.putStartNumber(61,7);
                testB.putStartNumber(64,6);
                testB.putStartNumber(66,7);
                testB.putStartNumber(68,5);
				testB.putStartNumber(70,3);

		}


		else if (bNr == 22)
		{
                testB.putStartNumber(2,6);
                testB.putStartNumber(5,5);
                testB.putStartNumber(6,1);
				testB.putStartNumber(16,2);
                testB.putStartNumber(18,5);
                testB.putStartNumber(22,1);
                testB.putStartNumber(23,4);
                testB.putStartNumber(25,6);
                testB.putStartNumber(32,1);
                testB.putStartNumber(33,8);
                testB.putStartNumber(34,5);
                testB.putStartNumber(35,7);
                testB.putStartNumber(39,4);
				testB.putStartNumber(41,8);
				testB.putStartNumber(45,1);
				testB.putStartNumber(46,2);
                testB.putStartNumber(47,8);
				testB.putStartNumber(48,6);
					testB.putStartNumber(55,8);
                testB.putStartNumber(57,7);
                testB.putStartNumber(58,9);
                testB.putStartNumber(62,2);
                testB.putStartNumber(64,3);
                testB.putStartNumber(74,7);
				testB.putStartNumber(75,5);
					testB.putStartNumber(78,6);

		}


		else if (bNr == 23)
		{
				testB.putStartNumber(2,9);
                testB.putStartNumber(3,8);
                testB.putStartNumber(7,6);
                testB.putStartNumber(9,8);
                testB.putStartNumber(10,3);
                testB.putStartNumber(12,4);
                testB.putStartNumber(15,9);
				testB.putStartNumber(16,7);
				testB.putStartNumber(19,5);
                testB.putStartNumber(21,9);
                 testB.putStartNumber(26,8);
				 testB.putStartNumber(33,2);
                testB.putStartNumber(34,4);
                testB.putStartNumber(35,1);
				testB.putStartNumber(40,5);
                testB.putStartNumber(45,2);
				testB.putStartNumber(46,1);
				testB.putStartNumber(47,3);


                testB.putStartNumber(54,3);
                testB.putStartNumber(59,1);
                testB.putStartNumber(61,8);
                testB.putStartNumber(64,2);
                testB.putStartNumber(65,5);
                testB.putStartNumber(68,3);
                testB.putStartNumber(70,9);
                testB.putStartNumber(71,4);
				testB.putStartNumber(73,4);

				testB.putStartNumber(77,9);
				testB.putStartNumber(78,1);

		}

		else if (bNr == 24)
		{
				testB.putStartNumber(1,5);
                testB.putStartNumber(2,4);
                testB.putStartNumber(5,9);
                testB.putStartNumber(6,7);
                testB.putStartNumber(7,8);
                testB.putStartNumber(8,2);
                testB.putStartNumber(10,9);
                testB.putStartNumber(11,2);
                testB.putStartNumber(18,8);
                testB.putStartNumber(21,1);
                testB.putStartNumber(26,9);
                testB.putStartNumber(27,4);
                 testB.putStartNumber(34,9);
                testB.putStartNumber(39,5);
				testB.putStartNumber(40,3);
                testB.putStartNumber(41,8);
                testB.putStartNumber(46,8);
				testB.putStartNumber(53,1);
				testB.putStartNumber(54,3);
				testB.putStartNumber(59,4);
				testB.putStartNumber(62,5);

				testB.putStartNumber(69,6);
				testB.putStartNumber(70,2);
				testB.putStartNumber(72,5);

				testB.putStartNumber(73,7);
				testB.putStartNumber(74,8);
				testB.putStartNumber(75,2);
				testB.putStartNumber(78,9);
				testB.putStartNumber(79,4);

		}
		else if (bNr == 25)
		{
				testB.putStartNumber(3,7);
                testB.putStartNumber(5,1);
                testB.putStartNumber(9,5);
                testB.putStartNumber(11,8);
                testB.putStartNumber(15,1);
                testB.putStartNumber(17,7);
                testB.putStartNumber(19,9);
                testB.putStartNumber(21,5);
                testB.putStartNumber(23,3);
				testB.putStartNumber(25,8);
                testB.putStartNumber(29,9);
                 testB.putStartNumber(31,4);
				 testB.putStartNumber(33,3);
                testB.putStartNumber(36,4);
                testB.putStartNumber(38,6);
                testB.putStartNumber(42,5);
				testB.putStartNumber(44,8);
				testB.putStartNumber(47,5);

				testB.putStartNumber(49,9);
				testB.putStartNumber(51,2);
                testB.putStartNumber(55,7);
				testB.putStartNumber(57,6);

				testB.putStartNumber(59,2);
				testB.putStartNumber(61,1);
                testB.putStartNumber(63,3);
				testB.putStartNumber(65,1);

				testB.putStartNumber(69,4);
				testB.putStartNumber(71,5);
                testB.putStartNumber(75,3);
				testB.putStartNumber(77,4);


		}

		else if (bNr == 26)
		{
				testB.putStartNumber(1,5);
                testB.putStartNumber(3,2);
                testB.putStartNumber(6,7);
                testB.putStartNumber(11,8);
                testB.putStartNumber(13,9);
                testB.putStartNumber(16,1);
                testB.putStartNumber(18,6);
				testB.putStartNumber(24,3);

                testB.putStartNumber(30,5);
                testB.putStartNumber(35,6);
				testB.putStartNumber(37,6);

                testB.putStartNumber(38,3);
				testB.putStartNumber(39,7);
				testB.putStartNumber(41,9);
				testB.putStartNumber(42,1);
                testB.putStartNumber(43,4);
                testB.putStartNumber(45,8);

				testB.putStartNumber(50,2);

				testB.putStartNumber(56,7);

				testB.putStartNumber(62,9);
				testB.putStartNumber(64,3);

				testB.putStartNumber(67,2);

                testB.putStartNumber(69,5);
				testB.putStartNumber(74,1);
				testB.putStartNumber(77,8);
				testB.putStartNumber(79,3);


		}
		else if (bNr == 27)
		{
				testB.putStartNumber(0,7);

				 testB.putStartNumber(5,1);
                testB.putStartNumber(10,3);

                testB.putStartNumber(17,5);
                testB.putStartNumber(20,9);
				testB.putStartNumber(22,6);
				testB.putStartNumber(23,3);

                testB.putStartNumber(24,7);
                testB.putStartNumber(25,1);

				testB.putStartNumber(33,6);

				testB.putStartNumber(37,1);

				testB.putStartNumber(39,5);
                testB.putStartNumber(40,4);
				testB.putStartNumber(41,7);

				testB.putStartNumber(43,9);

				testB.putStartNumber(47,2);

                testB.putStartNumber(55,2);
				testB.putStartNumber(56,5);
				testB.putStartNumber(57,6);
				testB.putStartNumber(58,1);

                testB.putStartNumber(60,4);


				testB.putStartNumber(63,4);

                testB.putStartNumber(70,6);

				testB.putStartNumber(75,8);

				testB.putStartNumber(80,2);

		}
		else if (bNr == 28)
		{
			    testB.putStartNumber(5,4);

				testB.putStartNumber(7,9);

                testB.putStartNumber(11,5);

                testB.putStartNumber(15,2);
				testB.putStartNumber(19,2);

                testB.putStartNumber(27,1);

				testB.putStartNumber(29,3);

                testB.putStartNumber(33,5);
                testB.putStartNumber(34,4);
				testB.putStartNumber(36,4);
				testB.putStartNumber(39,6);

				testB.putStartNumber(45,7);

				testB.putStartNumber(49,8);
               testB.putStartNumber(50,3);

			    testB.putStartNumber(59,9);

				testB.putStartNumber(62,7);

				testB.putStartNumber(69,3);
				testB.putStartNumber(71,2);


				testB.putStartNumber(73,8);
				testB.putStartNumber(75,1);
				testB.putStartNumber(76,5);

		}
		else if (bNr == 29)
		{
			    testB.putStartNumber(0,2);
                testB.putStartNumber(8,3);

				testB.putStartNumber(11,3);

				testB.putStartNumber(13,4);
                testB.putStartNumber(14,1);
				testB.putStartNumber(15,5);

				testB.putStartNumber(19,9);

				testB.putStartNumber(21,5);

				testB.putStartNumber(25,6);

				testB.putStartNumber(28,6);


                testB.putStartNumber(30,2);
				testB.putStartNumber(32,3);
				testB.putStartNumber(33,1);

				testB.putStartNumber(37,2);

				testB.putStartNumber(43,7);

                testB.putStartNumber(47,5);
				testB.putStartNumber(48,9);

				testB.putStartNumber(50,6);

				testB.putStartNumber(52,8);
				testB.putStartNumber(55,3);

				testB.putStartNumber(59,5);

				testB.putStartNumber(61,9);

                testB.putStartNumber(65,1);
				testB.putStartNumber(66,7);
				testB.putStartNumber(67,2);

                testB.putStartNumber(69,6);
                testB.putStartNumber(72,6);

				testB.putStartNumber(80,5);

		}
		else if (bNr == 30)
		{
			    testB.putStartNumber(1,2);
                testB.putStartNumber(2,4);

				testB.putStartNumber(11,5);

				testB.putStartNumber(13,3);
                testB.putStartNumber(14,7);
				testB.putStartNumber(17,2);

				testB.putStartNumber(23,5);

				testB.putStartNumber(25,8);

                testB.putStartNumber(26,4);
                testB.putStartNumber(28,8);
				testB.putStartNumber(29,3);
				testB.putStartNumber(31,7);

				testB.putStartNumber(37,9);

				testB.putStartNumber(39,2);

               testB.putStartNumber(41,4);
               testB.putStartNumber(43,6);

				testB.putStartNumber(49,8);

				testB.putStartNumber(51,5);
				testB.putStartNumber(52,1);
				testB.putStartNumber(54,7);

                testB.putStartNumber(55,6);
				testB.putStartNumber(57,5);

				testB.putStartNumber(63,4);
              testB.putStartNumber(66,9);
               testB.putStartNumber(67,6);
                testB.putStartNumber(69,8);
				testB.putStartNumber(78,2);
				testB.putStartNumber(79,4);

		}

		else if (bNr == 31)
		{
			    testB.putStartNumber(3,8);
                testB.putStartNumber(8,9);
                testB.putStartNumber(9,2);

                testB.putStartNumber(13,4);


                testB.putStartNumber(16,6);
                testB.putStartNumber(17,1);

				testB.putStartNumber(21,5);
				testB.putStartNumber(23,7);

                testB.putStartNumber(30,6);


                testB.putStartNumber(34,8);


                testB.putStartNumber(36,5);
                testB.putStartNumber(37,8);

                testB.putStartNumber(43,9);
				testB.putStartNumber(44,3);

				testB.putStartNumber(46,4);


				testB.putStartNumber(50,8);

                testB.putStartNumber(57,3);
				testB.putStartNumber(59,2);

				testB.putStartNumber(63,3);
				testB.putStartNumber(64,1);

				testB.putStartNumber(67,6);


				testB.putStartNumber(71,2);

			 testB.putStartNumber(72,6);

               testB.putStartNumber(77,5);

		}



	else if (bNr == 32)
		{
			    testB.putStartNumber(1,9);
                testB.putStartNumber(2,8);

				testB.putStartNumber(7,2);

				testB.putStartNumber(8,1);
               testB.putStartNumber(10,4);
               testB.putStartNumber(12,6);

				testB.putStartNumber(15,9);

				testB.putStartNumber(17,5);

                testB.putStartNumber(18,2);
				testB.putStartNumber(20,1);
             testB.putStartNumber(23,4);
              testB.putStartNumber(30,1);

				testB.putStartNumber(33,6);
				testB.putStartNumber(35,4);

			  testB.putStartNumber(39,7);
				testB.putStartNumber(41,9);

                testB.putStartNumber(45,5);
				testB.putStartNumber(47,6);
				testB.putStartNumber(50,3);
              testB.putStartNumber(57,8);
				testB.putStartNumber(60,3);

               testB.putStartNumber(62,6);
                testB.putStartNumber(63,4);
				testB.putStartNumber(65,3);
				testB.putStartNumber(68,6);
				testB.putStartNumber(70,5);

                testB.putStartNumber(72,9);
                testB.putStartNumber(73,6);

				testB.putStartNumber(78,2);
				testB.putStartNumber(79,7);

		}

   else if (bNr == 33)
		{
			    testB.putStartNumber(3,5);
                testB.putStartNumber(4,4);
                testB.putStartNumber(5,8);
                testB.putStartNumber(6,1);

               testB.putStartNumber(11,8);
                testB.putStartNumber(18,5);

				testB.putStartNumber(21,7);
              testB.putStartNumber(22,6);
              testB.putStartNumber(25,4);
              testB.putStartNumber(27,6);

				testB.putStartNumber(28,3);
				testB.putStartNumber(34,5);

			  testB.putStartNumber(39,2);

				testB.putStartNumber(41,1);
               testB.putStartNumber(46,1);

				testB.putStartNumber(52,2);
              testB.putStartNumber(53,4);
                testB.putStartNumber(55,4);


               testB.putStartNumber(58,8);
                testB.putStartNumber(59,7);
				testB.putStartNumber(62,6);
				testB.putStartNumber(69,9);

				testB.putStartNumber(74,7);
				testB.putStartNumber(75,1);
				testB.putStartNumber(76,2);
				testB.putStartNumber(77,5);

		}


   else if (bNr == 34)
		{
			    testB.putStartNumber(3,5);

                testB.putStartNumber(4,1);
                testB.putStartNumber(5,3);

                testB.putStartNumber(8,8);
                testB.putStartNumber(9,7);

				testB.putStartNumber(12,2);
              testB.putStartNumber(17,6);
              testB.putStartNumber(23,8);
              testB.putStartNumber(24,2);

				testB.putStartNumber(27,8);
				testB.putStartNumber(34,4);

			  testB.putStartNumber(38,2);
              testB.putStartNumber(39,1);

				testB.putStartNumber(41,4);
               testB.putStartNumber(42,7);

                testB.putStartNumber(46,3);
				testB.putStartNumber(53,5);

				testB.putStartNumber(56,6);
              testB.putStartNumber(57,3);
                testB.putStartNumber(63,1);

				testB.putStartNumber(68,2);

				testB.putStartNumber(71,7);

                testB.putStartNumber(72,3);

				testB.putStartNumber(75,7);
				testB.putStartNumber(76,8);
				testB.putStartNumber(77,5);


		}



   else if (bNr == 35)
		{
			    testB.putStartNumber(3,4);
				testB.putStartNumber(8,3);
                testB.putStartNumber(9,5);

				testB.putStartNumber(10,9);
               testB.putStartNumber(12,1);
               testB.putStartNumber(14,3);
              testB.putStartNumber(17,7);


				testB.putStartNumber(24,8);
				testB.putStartNumber(25,9);


			    testB.putStartNumber(26,5);


				testB.putStartNumber(32,7);


                testB.putStartNumber(33,9);
				testB.putStartNumber(36,4);

			  testB.putStartNumber(38,3);

				testB.putStartNumber(42,1);
               testB.putStartNumber(44,8);



                testB.putStartNumber(47,8);
				testB.putStartNumber(48,6);

            testB.putStartNumber(54,7);
              testB.putStartNumber(55,5);
                testB.putStartNumber(56,2);


				testB.putStartNumber(63,8);


              testB.putStartNumber(66,7);

              testB.putStartNumber(68,4);
				testB.putStartNumber(70,6);
				testB.putStartNumber(71,9);
				testB.putStartNumber(72,6);
                testB.putStartNumber(77,5);
                testB.putStartNumber(3,4);
                testB.putStartNumber(3,4);
                testB.putStartNumber(3,4);
                testB.putStartNumber(3,4);


		}

  else if (bNr == 36)
		{
			    testB.putStartNumber(4,1);

				testB.putStartNumber(7,6);

				testB.putStartNumber(12,7);

                testB.putStartNumber(14,2);
				testB.putStartNumber(16,4);

               testB.putStartNumber(17,9);
               testB.putStartNumber(19,1);
               testB.putStartNumber(20,7);
              testB.putStartNumber(21,5);


				testB.putStartNumber(22,9);

                testB.putStartNumber(24,8);
				testB.putStartNumber(27,5);
				testB.putStartNumber(30,1);

				testB.putStartNumber(33,4);

			  testB.putStartNumber(47,9);

				testB.putStartNumber(50,3);
				testB.putStartNumber(53,8);

                testB.putStartNumber(56,1);
				testB.putStartNumber(58,3);

				testB.putStartNumber(59,9);
				testB.putStartNumber(60,7);
				testB.putStartNumber(61,5);

				testB.putStartNumber(63,9);

				testB.putStartNumber(64,3);


				testB.putStartNumber(66,2);


               testB.putStartNumber(68,1);

				testB.putStartNumber(73,8);
				testB.putStartNumber(76,4);

		}

   else if (bNr == 37)
		{
			    testB.putStartNumber(1,2);
		testB.putStartNumber(2,8);

				testB.putStartNumber(5,7);

				testB.putStartNumber(9,4);

                testB.putStartNumber(11,3);
				testB.putStartNumber(14,5);

               testB.putStartNumber(16,7);
               testB.putStartNumber(22,1);
               testB.putStartNumber(24,5);


                testB.putStartNumber(28,9);
				testB.putStartNumber(31,6);

				testB.putStartNumber(36,7);
                testB.putStartNumber(44,2);


                testB.putStartNumber(49,7);
				testB.putStartNumber(52,8);
				testB.putStartNumber(56,4);
				testB.putStartNumber(58,3);


                testB.putStartNumber(64,7);
				testB.putStartNumber(66,5);
				testB.putStartNumber(69,4);
                testB.putStartNumber(71,1);

				testB.putStartNumber(75,9);


				testB.putStartNumber(78,7);
				testB.putStartNumber(79,2);

		}

    } //testInit slut



   /**
    * Builds up to 17 text lines describing the board and draws them to the right of the board; it
    * also refills map, so it must run after the board reaches the state to be described.
    */
   private		void        displayMessage (SudokuBoard sB, Graphics2D g2D) //messages aray byggd p¨ testet
   {
      // Starts as the board's own unsolvable flag and is forced true when the last solve attempt
      // reported -1; it decides both the headline and whether the count lines are shown.
      boolean cantSolveThisSudoku=false;        //kan vi lösa denna sudoku med den datamängen vi besitter
      // Slots left null are skipped when drawing, so unused slots such as 2 and 14 appear as blank
      // lines at their fixed heights.
      String[] messages = new String [17];  //max 17 meddelande  hela meddelanden

      // The same board call paintComponent uses to decide whether hints are drawn, so hints and
      // the count lines appear under the same condition.
      cantSolveThisSudoku = sB.findPossibleNumbersToTry();

      // Regroups all 81 squares on every call, so the counts below always match the board as
      // passed in.
      map. mapB (sB);                                      //analyserar (Mapar) alla möjliga nummer att prova

      // When Global.freshlySolvedGlobalb is set, the headline comes from the last solve attempt's
      // result code instead of from the board's current contents.
      if (Global.freshlySolvedGlobalb == true)
      {
		   if ( Global.testMode == true)
		   {
	         // In test mode result codes 0 and -2 open a MsgBox; outside test mode they leave the
	         // two headline slots empty.
	         if (Global.globalB.lastSolveTryResult == 0)   new MsgBox (new JFrame (), "displayMessage" , "Error 1");
	         else if (Global.globalB.lastSolveTryResult==-2)   new MsgBox (new JFrame (), "displayMessage" , "Error 2");

		   }

	      // Result -1 also sets the flag, which hides the count lines below.
	      if ( Global.globalB.lastSolveTryResult == -1)                         //om man inte kan lösa sudokun med denna metod
	      {
	         cantSolveThisSudoku = true;
				messages [0] = "This sudoku";
				messages [1] = "can't be solved.";
			}
	      else if (Global.globalB.lastSolveTryResult == 1)                          //Man kunde lösa sudokun med denna m
	      {
				messages [0] = "This sudoku is solved,";
				messages [1] = "only 1 solution exists";
	      }
	      else if ( Global.globalB.lastSolveTryResult == 2)
	      {
	         // Compares how many solutions were stored with the configured maximum; with a maximum
	         // of 10 and 3 stored, the line reads "3 solutions found,".
	         if (Global.solutions.size() <= Global.maximumSolutionsToFind)
	         {
					messages [0] =  "" + Global.solutions.size() + " solutions found,";
					messages [1] = "shows 1.";

				}else
				{
					messages [0] = "More than " + Global.maximumSolutionsToFind + " solutions found,";
					messages [1] = "shows 1.";
				}
	      }
      }
      else if (cantSolveThisSudoku==true)
      {
			messages [0] = "This sudoku";
			messages [1] = "can't be solved.";

      }
      else if (sB.isThereNoDublicateNumbers() == true && sB.isThereANumberOnAllSquares() == true)
      {
			messages [0] = "A sudoku";
			messages [1] = "is solved";

         //meddelande om att sudokun är fulsort och löst
      }
      else
      {
			messages [0] = "This sudoku";
			messages [1] = "can maybe be solved.";
      }

		// Heading for the ten count lines; placed in slot 3, leaving slot 2 blank after the two
		// headline lines.
		messages [3] = "Number of squares with";         //skriver ut p skärmen

      // Slot i + 4 holds the number of squares with i numbers to try, so counts 0 to 9 fill slots
      // 4 to 13; none of them is written when the board is flagged unsolvable.
      for (int i = 0 ; i < 10 ; i ++)
			{
         if (cantSolveThisSudoku == false)
		    messages [i+4] = "" + i + " Numbers to try = " + map.numbersInMap [i];

      }

      // Global.showCallsToAnalyseNextLevel is cleared by every mouse press, so this pair of lines
      // disappears as soon as the user starts interacting.
      if (Global.showCallsToAnalyseNextLevel == true)
      {
			messages [15] = "Calls to analyseNextLevel";
			messages [16] =  "= " + Global.callsToAnalyseNextlevel;


		}


      // Text is a twentieth of the board size, e.g. 21 for sBSize = 420.
      int fontSize = sBSize / 20;
      Font f= new Font ("Lucida Console", Font.PLAIN, fontSize);
      g2D.setFont (f);
      g2D.setColor (Color.BLACK);

		// Slot i is drawn at x = 1.6 * sBSize and y = (i + 2) * sBSize / 20; with sBSize = 420
		// this gives x = 672, slot 0 at y = 42 and one line every 21 pixels.
		for (int i = 0 ; i<17 ; i ++ )
		{
			String dS = messages [i];
			if (dS != null)
				g2D.drawString (dS, (int) (sBSize * 1.6 ), (i+2) * sBSize / 20);
		}

   }  //slut display message

   //============================================================

    public void mouseClicked (MouseEvent e) {} //behövs inte

    /**
     * Uses the offsets fixed at press time, so the digit moves with the pointer while staying
     * where it was grabbed.
     */
    private void setDragPos (MouseEvent e)
    {
       dragXPos=e.getX()+dragXOffset;
       dragYPos=e.getY()+dragYOffset;
    } //slut set dragpos

    /**
     * Decides what the press picked up by testing, in order, the 3 x 3 palette, the "-" box under
     * it, then the board; a press in none of them only marks a move as in progress.
     */
    public void mousePressed (MouseEvent e)
    {
       // With Global.blockInput set the press is ignored completely, so mouseMoveInProgress stays
       // false and the matching release does nothing either.
       if (Global.blockInput) return;

       // Set before any hit test, so every accepted press, even on empty space, makes the release
       // call saveUndo.
       Global.showCallsToAnalyseNextLevel = false;
       Global.mouseMoveInProgress = true;                       //mausens knapp ner

       int xP = e.getX();
       int yP = e.getY();


       //testar om vi klickade pĺ ett nummer pĺ höger sida

      if ( xP >= dragNumbersSX && yP >= margen &&
             xP <= dragNumbersSX + sBSize / 3 &&
             yP <= margen+sBSize / 3)
      {
         // Cells share their edges and the tests use <=, so a press exactly on a divider selects
         // the lower-numbered cell because the loop stops at the first match.
         for (int i = 0 ; i < 9 ; i ++)
         {
            // Same cell arithmetic as the palette drawing: cell i spans columns i % 3 and rows i /
            // 3, a ninth of sBSize each.
            int minX = dragNumbersSX + sBSize * (i % 3)/9;
         	 int maxX = dragNumbersSX + sBSize * (i % 3+1)/9;
         	 int minY = margen + sBSize * (i / 3) / 9;
         	 int maxY = margen + sBSize * (i / 3 + 1) / 9;

				 if (xP>=minX && xP <=maxX && yP >=minY && yP <= maxY)
				 {
					 // Example with sBSize = 420, palette at x 480, margen 15, press at (500, 30)
					 // on cell 0: dragXOffset = 480 - 500 + 11 = -9 and dragYOffset = 15 - 30 + 46
					 // - 10 = 21, so the digit is first drawn at (491, 51), exactly where paint
					 // draws the palette 1.
					 dragXOffset = minX-xP+sBSize / xMN;
                dragYOffset = minY-yP+sBSize / 9-sBSize / yMN;

					 // sBSize / 18 is half a cell, so this is the offset to the cell centre; in
					 // the example above putXOffset = 3 and putYOffset = 8, pointing at (503, 38).
					 putXOffset = minX - xP+sBSize / 18;
                putYOffset = minY-yP+sBSize / 18;

              setDragPos (e);
              mPNumber = i + 1;
              localDragColor = Global.draggedNumbersColor;
              mousePressedOnNumber=true;

              // Called after the drag state is set and before the repaint request takes effect,
              // since repaint only schedules a paint on the event thread.
              testB.removeNonStartNumbers();
              repaint();

              return;
				 }


         }
      }
      else if ( xP >= dragNumbersSX+sBSize / 9&&yP >= margen+sBSize*3 / 9&&xP <= dragNumbersSX+sBSize*2/9&&yP <= margen+sBSize*4/9){
         // The "-" box occupies palette column 1, row 3, matching where paint draws the "-" and
         // the box drawn by drawSudukoGrid.
         int minX=dragNumbersSX+sBSize*1/9;
         int maxX=dragNumbersSX+sBSize*2/9;
         int minY=margen+sBSize*3/9;
         int maxY=margen+sBSize*4/9;
			          //om vi klickade p h¨ger sida utanf¨r skalan
         dragXOffset=minX-xP+sBSize/xMN;
         dragYOffset=minY-yP+sBSize/9-sBSize/yMN;
			putXOffset = minX - xP+sBSize / 18;
			putYOffset = minY - yP+sBSize / 18;
         setDragPos (e);
         // Picking up "-" uses number 0 and draws the floating "-" in black, whatever the palette
         // color is.
         mPNumber = 0;
         localDragColor = Color.black;
         mousePressedOnNumber = true;
         testB.removeNonStartNumbers();
         repaint();
      }
      else if (xP >= margen && yP >= margen && xP <= margen+sBSize && yP <= margen+sBSize)
      {
				 // Scans the 81 squares with the same row and column arithmetic as the drawing;
				 // the first square whose bounds contain the pointer wins.
				 for (int i = 0 ; i<81 ; i ++)
				 {
					 int minX=margen+sBSize * (i % 9) / 9;
					 int maxX=margen+sBSize * (i % 9 + 1) / 9;
					 int minY=margen+sBSize *(i/9) / 9;
					 int maxY=margen+sBSize *(i/9 + 1) / 9;

					 if (xP >= minX && xP <= maxX && yP >= minY && yP <= maxY)
					 {
						 // The square's digit and color are read before it is overwritten with 0,
						 // so the lifted digit leaves the board for the length of the drag.
						 mPNumber=testB.getNumberOnBoard (i);
					    localDragColor=testB.getNumberColor (i);    //radera bort talet som vi klickade p
					    testB.putNonStartNumber (i,0);
					 }else continue;


					 // Only reached for the matched square, because non-matching squares take the
					 // continue above.
					 dragXOffset=minX-xP+sBSize / xMN;
					 dragYOffset=minY-yP+sBSize / 9-sBSize / yMN;
					 putXOffset=minX-xP+sBSize / 18;
					 putYOffset=minY-yP+sBSize / 18;
					 setDragPos (e);

					 // Pressing an empty square (0) or any value outside 1 to 9 still writes 0
					 // there but starts no drag, so its release places nothing.
					 if (mPNumber > 0 && mPNumber < 10)
					 {
						 mousePressedOnNumber=true;   //ritar bara om det nummer korrekt
					 }
					 repaint();                                       //ritar om
					 // Runs after repaint is requested; the paint itself happens later on the
					 // event thread and sees the board after this call.
					 testB.removeNonStartNumbers();

					 break;
				 }
      }

    }

    /**
     * Completes every accepted press: places the dragged value if there is one, then clears the
     * drag state, saves an undo state and repaints.
     */
    public void mouseReleased (MouseEvent e) {

		// A press ignored because of Global.blockInput leaves this false, so its release changes
		// nothing and saves no undo state.
		if (!Global.mouseMoveInProgress ) //just nu dras inget nummer
       	return;


			if (mousePressedOnNumber)
			{
				 // The release point is moved to where the centre of the lifted cell now is, so a
				 // drop is judged by the digit's position rather than the pointer tip.
				 int xP = e.getX()+putXOffset;
				 int yP = e.getY()+putYOffset;

				 // A drop outside the board places nothing; a digit lifted from a board square
				 // then stays removed, since the press already wrote 0 there.
				 if (xP >=margen && yP >=margen && xP <= margen+sBSize && yP <= margen+sBSize)
				 {
					for (int i = 0 ; i < 81 ; i ++ )
					{
						 int minX=margen + sBSize * (i % 9) / 9;
						 int maxX=margen + sBSize * (i % 9 + 1) / 9;
						 int minY=margen + sBSize * (i / 9) / 9;
						 int maxY=margen + sBSize * (i / 9 + 1) / 9;
						// Shared edges are inclusive, so a drop exactly on a line goes to the
						// lower-indexed square, and the break stops after the first match.
						if (xP >= minX && xP <=maxX && yP >=minY && yP <= maxY)
                {
                	// Global.useColor is assigned before the put call, so it holds the dragged
                	// digit's color when the board is changed.
                	Global.useColor = localDragColor;

                	// Every digit 1 to 9, whether from the palette or moved from another square,
                	// goes through putStartNumber; only the "-" entry uses putNonStartNumber with
                	// 0.
                	if (mPNumber != 0)
                	{
                		testB.putStartNumber (i,mPNumber);
                	}
                	else
                	{
                		testB.putNonStartNumber (i, mPNumber);
                	}

						break;
						}
                }
				 }

			}

        // These run for every completed press, including clicks that changed nothing, so saveUndo
        // can record an unchanged board.
        mousePressedOnNumber = false;
        Global.saveUndo();
        Global.mouseMoveInProgress = false;
        repaint();                                                  //vid ändring ritas allt om

    }
    public void mouseEntered (MouseEvent e) {}                      //else useless

    public void mouseExited  (MouseEvent e) {}                      //useless

    /**
     * Only moves the floating digit; the target square is not decided until the release.
     */
    public void mouseDragged (MouseEvent e) {

		// Drags that follow an ignored press are dropped here as well.
		if (!Global.mouseMoveInProgress ) return;

		 if (mousePressedOnNumber)
		 {
			  setDragPos (e);
			  repaint();                                     //om ett number ska ritas skall allt ritas om
		 }



   } //slut mouseevents

	public void mouseMoved (MouseEvent e){} //else useless



//-------------------------------------------------------------------------



	private final int xMN = 36;
	/**
	 * Like xMN above it, a divisor of sBSize for text placement in a cell: with sBSize = 420,
	 * sBSize / 36 = 11 pixels from the left edge and sBSize / 42 = 10 pixels up from the bottom
	 * edge for the baseline.
	 */
	private final int yMN = 42;
	 /**
	  * Both are negative, so dividing sBSize by them shifts hint digits left and up from the
	  * normal digit position; they are floats so the division keeps fractions until the cast.
	  */
	 private final float xSurgestC = -75.0F, ySurgestC = -18.0F;
	/**
	 * Divisor for the circle inset used by drawCircleAtPos; with sBSize = 420 the inset is 3
	 * pixels per side.
	 */
	private final int ciDr = 140;                                  //part av sudokufïltets dragning

	/**
	 * Created in the constructor and refilled by displayMessage on each paint that shows board
	 * information; it is public, so other code can read the latest grouping.
	 */
	public MapCl map;                                             //deklarerar den map jag arbetar med



} // SudokuPanel slutklass
