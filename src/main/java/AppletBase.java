/*
 * Builds the whole interface from four parts: a Pissarra canvas, an MGrupBotons with four idioma
 * buttons, a Lecturer panel and an MGrupBotons with three edit buttons, and links them through
 * observers. It runs either as an applet, reading the Idioma parameter, or through main, which
 * opens an Iniciador frame that makes an instance and calls init on it. The idioma index is
 * static, and update sends a new index from the idioma buttons to every part. init must finish
 * before update runs, since update uses the fields init sets.
 */
import java.applet.Applet;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Observable;
import java.util.Observer;

public class AppletBase extends Applet implements Observer {

	/**
	 * Set only in main, so it stays null in applet mode; that is why update checks esApplet before
	 * using it.
	 */
	static Iniciador aplicacio;
	/**
	 * main clears this before Iniciador builds an instance and calls init, so init then skips
	 * getParameter.
	 */
	static boolean esApplet = true;
	static int idioma;

	Pissarra pissarra;
  	Lecturer lecturer;

  	MGrupBotons	mIdiomes;
  	/**
  	 * One flag per button of the four-button idioma group built in init.
  	 */
  	boolean	botoIdiomaEsPermanent[] = {false,false,false,false};

  	MGrupBotons	mEdicio;
  	/**
  	 * One flag per button of the three-button edit group; only the first two are true.
  	 */
  	boolean	botoEdicioEsPermanent[] = {true,true,false};


	/**
	 * Language index comes from the first argument; a missing, non-numeric or out-of-range
	 * argument falls back to 0.
	 */
	public static void main(String args[]) {
		esApplet = false;
		try { 
			idioma = (Integer.valueOf(args[0])).intValue(); 
		} catch (NumberFormatException e) {
			idioma = 0; 
		} catch (ArrayIndexOutOfBoundsException e) {
			idioma = 0; 
		}
		// The bound is titolGeneral's length because the index selects the window title, e.g. an
		// argument of 9 with four titles falls back to 0.
		if (idioma < 0 || idioma >= Missatges.titolGeneral.length) idioma = 0;
		aplicacio = new Iniciador(Missatges.titolGeneral[idioma]);
		aplicacio.setSize(Parametres.dimensionsGlobals.width, Parametres.dimensionsGlobals.height);
		aplicacio.setVisible(true);
	}

	public boolean getEsApplet() {
		return esApplet;
	}

	public Hints getHints() {
		return lecturer.getHints();
	}

	public void init() {
		String  param;

		if (esApplet) {
			param = getParameter("Idioma");
			try {
				// Integer.valueOf(null) also throws NumberFormatException, so a missing Idioma
				// parameter ends up as 0 too.
				idioma = (Integer.valueOf(param)).intValue();
			} catch (NumberFormatException e) {
				idioma = 0;
			}	
			if (idioma < 0 || idioma >= Missatges.titolGeneral.length) idioma = 0;
		}

		pissarra = new Pissarra(new Dimension(Parametres.dimensionsPissarra.width, Parametres.dimensionsPissarra.height), 200.0, Parametres.colorPissarra, this);
		pissarra.setIdioma(idioma);
		add(pissarra);	

		mIdiomes = new MGrupBotons(Parametres.dimensioMEdicio, idioma, 4, Missatges.missatgesLabelIdioma, Imatges.imatgesBotonsIdioma, botoIdiomaEsPermanent, this);
		add(mIdiomes.getPanel());

		lecturer =  new Lecturer(new Dimension(Parametres.dimensionsLecturer.width, Parametres.dimensionsLecturer.height), Parametres.colorLecturer, this);
		lecturer.getCanvas().setIdioma(idioma);
		lecturer.getHints().setIdioma(idioma);
		// The link runs both ways: Pissarra observes the canvas, and the canvas also gets
		// Pissarra's observable.
		lecturer.getCanvas().getMObservable().addObserver(pissarra);
		lecturer.getCanvas().addObservableBoto(pissarra.getMObservable());
		add(lecturer.getPanel());

		mEdicio = new MGrupBotons(Parametres.dimensioMEdicio, idioma, 3, Missatges.missatgesLabelEdicio, Imatges.imatgesBotonsEdicio,botoEdicioEsPermanent, this);
		mEdicio.addObserverBoto(pissarra);
		mEdicio.addObservableBoto(pissarra.getMObservable());
		add(mEdicio.getPanel());

		// Registered last, so update cannot run before all four parts exist.
		mIdiomes.getMObservable().addObserver(this);
	}


	public void paint(Graphics  g) {
	
		g.setColor(Parametres.colorPrincipal);
		// Fills the whole global area first; paintComponents then draws the children over it.
		g.fill3DRect(0, 0, Parametres.dimensionsGlobals.width, Parametres.dimensionsGlobals.height, true);
		paintComponents(g);
	}

	public void update(Observable o, Object arg) {
		// The argument must be an Integer; any other type throws ClassCastException here.
		idioma = ((Integer)arg).intValue();
		mIdiomes.setIdioma(idioma);
		mEdicio.setIdioma(idioma);
		lecturer.getCanvas().setIdioma(idioma);
		lecturer.getHints().setIdioma(idioma);
		pissarra.setIdioma(idioma);
		if (!esApplet) aplicacio.setIdioma(idioma);
	}
 }
