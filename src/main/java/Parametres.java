/*
 * Holds the fixed sizes, colours, fonts and counts shared by the applet's panels. Every member is
 * a public static final constant, and the class has no behaviour of its own.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

public final class Parametres {

    //dimension applet
    public static final Dimension dimensionsGlobals
            = new Dimension(795,550);
    /**
     * The board is 20 pixels narrower than the 795-pixel applet area.
     */
    public static final Dimension dimensionsPissarra =
            new Dimension(775,370);
    public static final Dimension dimensionsFalsosBotonsPissarra =
            new Dimension(460,26);
    public static final Dimension dimensionsBotonsPissarra =
            new Dimension(200,50);
    public static final Dimension dimensionsBotonsGransPissarra =
            new Dimension(400,50);
    public static final Dimension dimensioMEdicio =
            new Dimension(96,110);
    public static final Dimension dimensionsLecturer =
            new Dimension(550,110);
    public static final int abastScrollBar = 400;
    public static final Dimension dimensionsBotonsLecturer =
            new Dimension(457,30);

    public static final Dimension dimensionsHints =
            new Dimension(260,28);
    public static final Color colorHints =
            new Color(255,255,185);
    public static final int suplementApplet = 18;

    public static final Font fontHints = new Font("Arial", Font.BOLD, 12);
    public static final int distanciaBotonsLecturer  = 32;
    public static final Font fontBotonsLecturer = new Font("Arial", Font.BOLD, 20);
    public static final Font fontBotonsPissarra = new Font("Arial", Font.BOLD, 16);

    //color fons:
    public static final Color colorPrincipal =
            Color.lightGray;
    public static final Color colorPissarra =
            new Color(73,104,119);
    public static final Color colorLecturer =
            new Color(255,255,185);

    /**
     * Pissarra sizes its task flags with this value. Its fesTasques handles indices 0 to 17, so
     * flag 18 reaches only the default branch.
     */
    public static final int pissarraNumTasques = 19;
    public static final int numLlicons = 15;

    //en unitats propies de la pissarra
    public static final double topeOK=10.1;
    public static final double topePse=16.1;
}
