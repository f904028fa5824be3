// Stand-in for the browser's applet host: it runs AppletBase as an applet, in a plain frame.
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public class AppletHost implements AppletStub, AppletContext {

	String idioma;
	URL base;

	AppletHost(String idioma) throws MalformedURLException {
		this.idioma = idioma;
		base = new File(System.getProperty("user.dir")).toURI().toURL();
	}

	/**
	 * args[0], when given, is the applet parameter Idioma. The code and document base is the
	 * working directory.
	 */
	public static void main(String[] args) throws MalformedURLException {
		AppletBase applet = new AppletBase();
		applet.setStub(new AppletHost(args.length > 0 ? args[0] : null));
		Frame frame = new Frame();
		frame.setSize(Parametres.dimensionsGlobals.width, Parametres.dimensionsGlobals.height);
		frame.add(applet);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				e.getWindow().dispose();
				System.exit(0);
			}
		});
		applet.init();
		applet.start();
		frame.setVisible(true);
	}

	public boolean isActive() { return true; }
	public URL getDocumentBase() { return base; }
	public URL getCodeBase() { return base; }
	/**
	 * Only the exact name Idioma is matched, and any other name gives null; Applet.getParameter
	 * treats names as case-insensitive, unlike this stub.
	 */
	public String getParameter(String nom) { return nom.equals("Idioma") ? idioma : null; }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int amplada, int alcada) {}

	public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
	/**
	 * Gives null here instead of loading the clip.
	 */
	public AudioClip getAudioClip(URL url) { return null; }
	public Applet getApplet(String nom) { return null; }
	public Enumeration<Applet> getApplets() { return Collections.emptyEnumeration(); }
	public void showDocument(URL url) {}
	public void showDocument(URL url, String finestra) {}
	public void showStatus(String estat) {}
	public void setStream(String clau, InputStream flux) {}
	public InputStream getStream(String clau) { return null; }
	public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
