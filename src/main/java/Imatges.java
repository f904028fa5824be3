/**
 * Resource paths for button images: one pair for the hints button, four idioma pairs whose two
 * entries match, and three edit pairs, pressed then released, which AppletBase passes to
 * MGrupBotons.
 */
public final class Imatges {


	public static final String[] imatgesBotoHints = {
		"gifs/hintEnces.jpg",
		"gifs/hintApagat.jpg"	};

	public static final String[][] imatgesBotonsIdioma = {
		{ "gifs/botoCatala.jpg", "gifs/botoCatala.jpg" }, 
		{ "gifs/botoAngles.jpg", "gifs/botoAngles.jpg" }, 
		{ "gifs/botoEspanyol.jpg", "gifs/botoEspanyol.jpg" }, 
		{ "gifs/botoFrances.jpg", "gifs/botoFrances.jpg"  } 
	};

	public static final String[][] imatgesBotonsEdicio = { 
		{ "gifs/botoSelecPressed.jpg", "gifs/botoSelecReleased.jpg" }, 
		{ "gifs/botoMovePressed.jpg", "gifs/botoMoveReleased.jpg"  }, 
		{ "gifs/botoErasePressed.jpg", "gifs/botoEraseReleased.jpg" }
	};

}
