/*
 * Starts the desktop program through AppletBase.main and checks the English title and the 795 by
 * 550 size. It then checks the order of the applet's four children (board, language panel, lesson
 * panel, edit panel) and their component counts. Finally it checks that a non-numeric or missing
 * argument gives the Catalan title.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 1: the desktop start, and the language argument it reads. */
public class ArrencadaTest extends Programa {

	@Test
	public void obreElMarcAmbElTauleriLesLlicons() throws Exception {
		engega("1");
		assertEquals(Missatges.titolGeneral[1], AppletBase.aplicacio.getTitle());
		assertEquals(795, AppletBase.aplicacio.getWidth());
		assertEquals(550, AppletBase.aplicacio.getHeight());
		assertTrue(pissarra.isShowing());
		assertSame(pissarra, applet.getComponent(0));
		assertSame(applet.mIdiomes.getPanel(), applet.getComponent(1));
		assertSame(applet.lecturer.getPanel(), applet.getComponent(2));
		assertSame(applet.mEdicio.getPanel(), applet.getComponent(3));
		assertEquals(15, applet.lecturer.getCanvas().getMObjectes().size());
		assertEquals(5, applet.mIdiomes.getPanel().getComponentCount());
		assertEquals(4, applet.mEdicio.getPanel().getComponentCount());
	}

	@Test
	public void unArgumentNoNumericOAbsentDonaCatala() throws Exception {
		engega("x");
		assertEquals(Missatges.titolGeneral[0], AppletBase.aplicacio.getTitle());
		// Every frame is disposed first, so the second start is checked on a frame of its own.
		tanca();
		AppletBase.main(new String[0]);
		assertEquals(0, AppletBase.idioma);
		assertEquals(Missatges.titolGeneral[0], AppletBase.aplicacio.getTitle());
	}
}
