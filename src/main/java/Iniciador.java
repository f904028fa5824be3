/*
 * Standalone window that holds an AppletBase, calls its init itself, and changes its title from
 * titolGeneral when idioma changes.
 */
import java.awt.BorderLayout;
import java.awt.Frame;

class Iniciador extends Frame {

	public Iniciador(String title) {
		super(title);
		AppletBase  applet = new AppletBase();
	
		applet.init();	

		add(applet, BorderLayout.CENTER);
		addWindowListener(new MWindowAdapter(this));
	}

	public void setIdioma(int idioma) {
		super.setTitle(Missatges.titolGeneral[idioma]);
	}
}
