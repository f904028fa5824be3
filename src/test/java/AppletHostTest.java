/*
 * Starts AppletBase through AppletHost, picks the shown frame whose first component is an
 * AppletBase, and checks three things: the Idioma parameter sets AppletBase.idioma, it falls back
 * to 0 when absent or not a number, and images and fonts load from the working directory used as
 * code base.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;

import org.junit.Test;

/** Job 2: the program started as an applet, through the stand-in host. */
public class AppletHostTest extends Programa {

	void engegaApplet(String... args) throws Exception {
		// A new JVM starts with esApplet true; AppletBase.main, run by earlier tests, cleared it.
		AppletBase.esApplet = true;
		AppletHost.main(args);
		// Each showing frame holding an AppletBase goes to prenApplet, which also drains the event
		// queue, so if several match the last one found is kept.
		for (Frame f : Frame.getFrames())
			if (f.isShowing() && f.getComponent(0) instanceof AppletBase)
				prenApplet((AppletBase)f.getComponent(0));
	}

	@Test
	public void lIdiomaVeDelParametreIImatgesIFontsDelCodeBase() throws Exception {
		engegaApplet("2");
		assertEquals(2, AppletBase.idioma);
		assertTrue(applet.getEsApplet());
		assertEquals(Missatges.titolLlicons[0][2], ((MObjecte)applet.lecturer.getCanvas().getMObjectes().elementAt(0)).getNom()[2]);
		// getWidth gives -1 while an image's size is unknown, so 16 shows that the first language
		// button's released image really loaded.
		assertEquals(16, applet.mIdiomes.mBotons[0].imageReleased.getWidth(null));
		llico(0);
		dibuixa(100, 100, 300, 200);
		Dimension p = objecte(1).getPosNom()[0];
		// Looks for the brighter orange in a 25-pixel square centred on the vector's first name
		// position, as sign that the name was drawn.
		assertNotNull(caixa(Color.orange.brighter(), new Rectangle(p.width - 12, p.height - 12, 25, 25)));
	}

	@Test
	public void senseParametreONoNumericDonaCatala() throws Exception {
		engegaApplet("x");
		assertEquals(0, AppletBase.idioma);
		tanca();
		// Set to 3 first so that the start with no argument must reset it to 0 rather than keep
		// the old value.
		AppletBase.idioma = 3;
		engegaApplet();
		assertEquals(0, AppletBase.idioma);
	}
}
