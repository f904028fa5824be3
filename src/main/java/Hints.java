/*
 * Shows a message window built from Missatges.missatgesHints, indexed by missatge and idioma. For
 * a message, entry [0][0] holds its line count as text, and rows 1 to that count hold the lines.
 * paint resizes the window to fit that count, clears the window and draws each line. setIdioma and
 * setMissatge only raise and repaint the window when it is showing.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.util.Observable;
import java.util.Observer;

public class Hints extends Frame implements Observer {

	Lecturer	lecturer;
	int		idioma;
	int		missatge;
	boolean		esApplet;
	Font		font;
	int		fontHeight;

	public Hints(Lecturer  l) {

		lecturer = l;
		font = Parametres.fontHints;

		// The font metrics must be known before setBounds; the first size leaves room for two text
		// lines.
		fontHeight = getFontMetrics(font).getHeight();
		esApplet = lecturer.getEsApplet();
		if (esApplet)
			setBounds( 5, 5, Parametres.dimensionsHints.width, Parametres.dimensionsHints.height + Parametres.suplementApplet + 2 * fontHeight);
		else
			setBounds( 5, 5, Parametres.dimensionsHints.width, Parametres.dimensionsHints.height + 2 * fontHeight);
		missatge = 0;
	
		addWindowListener(new WWindowAdapter(this));
	}

	public void paint(Graphics  g) {

		// A count that is not numeric makes paint throw NumberFormatException.
		int numeroLinies = Integer.valueOf(Missatges.missatgesHints[missatge][0][0]).intValue();
		// The window is resized on every paint to count + 1 line heights; in applet mode
		// suplementApplet is added.
		if (esApplet)
			setBounds( 5, 5, Parametres.dimensionsHints.width, Parametres.dimensionsHints.height + Parametres.suplementApplet + (numeroLinies+1)*fontHeight);
		else
			setBounds( 5, 5, Parametres.dimensionsHints.width, Parametres.dimensionsHints.height + (numeroLinies+1)*fontHeight);

		setTitle(Missatges.titolHints[idioma]);

		g.setColor(Parametres.colorHints);
		g.fillRect(0,0, getSize().width, getSize().height);

		g.setColor(Color.black);
		g.setFont(font);

		for (int i=1 ; i < (numeroLinies + 1); i++) {
			g.drawString( Missatges.missatgesHints[missatge][i][idioma], 10, Parametres.dimensionsHints.height + (i*fontHeight));
		}
	}

	public void setIdioma(int  id) {
		idioma = id;
		if (isShowing()) {
			this.toFront();
			this.repaint();
		}
	}

	public void setMissatge(int  m) {
		missatge = m;
		if (isShowing()) {
			this.toFront();
			this.repaint();
		}
	}

	public int getMissatge() {
		return missatge;
	}

	public void update(Observable o, Object arg) {
		// -1493 asks to show the hints window again
		if(((Integer)arg).intValue() == -1493) {
			setIdioma(idioma);
			setVisible(true);
		}
	}
}
