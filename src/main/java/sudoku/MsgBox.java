package sudoku;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A modal dialog with a title, a message and an OK button.
 */
public class MsgBox extends JDialog {

  public MsgBox(JFrame owner, String title, String message){
    super(owner, title, true);
    JButton ok = new JButton("OK");
    ok.addActionListener(e -> dispose());
    add(new JLabel(message, SwingConstants.CENTER), BorderLayout.CENTER);
    add(ok, BorderLayout.SOUTH);
    setSize(300, 120);
    setLocationRelativeTo(owner);
    setVisible(true);
  }
}
