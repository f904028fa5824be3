/*
 * Clicks the third language button and checks that language 2 reaches the static idioma, the frame
 * title, the lesson buttons, the board objects, the hints window and both labels. It then checks
 * that hovering the fourth button sets the label's message 4, and leaving it sets 0 without
 * changing the language.
 */
import static org.junit.Assert.assertEquals;

import java.awt.event.MouseEvent;

import org.junit.Test;

/** Job 4: the language buttons, and hovering over them. */
public class IdiomesTest extends Programa {

	@Test
	public void elBotoDosPassaTotAlCastella() throws Exception {
		engega("1");
		llico(0);
		clica(applet.mIdiomes.mBotons[2], 5, 5);
		assertEquals(2, AppletBase.idioma);
		assertEquals(Missatges.titolGeneral[2], AppletBase.aplicacio.getTitle());
		MObjecte primeraLlico = (MObjecte)applet.lecturer.getCanvas().getMObjectes().elementAt(0);
		assertEquals(2, primeraLlico.idioma);
		assertEquals(2, objecte(0).idioma);
		assertEquals(2, applet.getHints().idioma);
		assertEquals(2, applet.mIdiomes.mLabel.idioma);
		assertEquals(2, applet.mEdicio.mLabel.idioma);
	}

	@Test
	public void passarPerSobreUnBotoMostraElSeuNom() throws Exception {
		engega("1");
		Mboto frances = applet.mIdiomes.mBotons[3];
		envia(frances, MouseEvent.MOUSE_ENTERED, 5, 5);
		assertEquals(4, applet.mIdiomes.mLabel.missatgeActiu);
		envia(frances, MouseEvent.MOUSE_EXITED, 5, 5);
		assertEquals(0, applet.mIdiomes.mLabel.missatgeActiu);
		assertEquals(1, AppletBase.idioma);
	}
}
