import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WWindowAdapter extends WindowAdapter {
	Hints hints;

	public WWindowAdapter( Hints hints ) {
		this.hints = hints;
	}

	/**
	 * Closing only hides the Hints window; it is not disposed here.
	 */
	public void windowClosing( WindowEvent e ) {
		this.hints.setVisible( false );
	} // Fi de windowClosing

} // Fi de la classe WWindowAdapter
