/*
 * Ends the program when its window is closing: disposes the Iniciador first, then exits the JVM.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class MWindowAdapter extends WindowAdapter{
    Iniciador iniciador;
	public MWindowAdapter(Iniciador iniciador){
        this.iniciador=iniciador;
    }
    public void windowClosing(WindowEvent wE){
        iniciador.dispose();
        System.exit(0);
    }
}
