/*
 * Static routines run the interactive Pissarra scenes of a two-dimensional vector course: drawing
 * a vector, sums, scalar multiples, linear combinations, components in a base, and a linear map
 * given by its matrix. Each topic has a shown form, and most also have an exercise form graded by
 * Rutines.examen. Every routine takes the Pissarra and reads and rewrites its list of MObjecte by
 * position: element 0 holds the title falsOKBoto or an OKBoto, and the vectors and Regle objects
 * follow in the order they were created. The shared static step picks the switch case to run on
 * each call, and an empty list resets step to 0 and adds the title. The static arrays vV, lambda,
 * lambdamu and the matrices keep the last values the code accepted, and each call compares them
 * with what the objects now hold to find the one the user moved, recompute the dependent vectors
 * and repaint.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.util.Enumeration;

/**
* Tot el conjunt de rutines per les diferents escenes.
*/
public class Schedule {

    /**
     * Each routine sets it to 0 when the Pissarra list is empty. Most cases then set it to the
     * list size minus one (or minus two or three), so it only advances once the expected object
     * really exists. The exercise cases instead step it by one after the OK press.
     */
    static int step; // Pas a executar dins un objecte o pàgina interactiva, per saber quina part del programa s'ha d'executar.
    /**
     * Row k keeps the last accepted components of one vector, so a move is found by comparing a
     * row with the object's getValors(). The 20 rows bound showBases, which keeps its list under
     * 20, and showAplicacioLineal, which keeps its list under 25 and uses rows up to size minus 4.
     * Several rows are replaced by the array getValors() returns rather than filled element by
     * element.
     */
    static double[][] vV = new double[20][2]; // Matriu amb els vectors usats en el procés.
    /**
     * Slot 0 is the l coefficient and slot 1 the m coefficient. The combination scenes replace the
     * whole array with the pair read from the Regles or returned by Rutines.vComponents, so code
     * must not keep an older reference to it.
     */
    static double[] lambda = new double[2];   // Coeficients.
    /**
     * Rows 0 and 1 hold the components of T(u) and T(v) against u and v in showAplicacioLineal;
     * showBases uses row 0 as a scratch result for each of its added vectors.
     */
    static double[][] lambdamu = {new double[2], new double[2], new double[2]};
    static String[][] missOKBoto = {{"Posa bé la suma","Fet!"}};
    /**
     * Columns are the components of T(u) and T(v) against u and v. showAplicacioLineal rebuilds it
     * from matriuTij whenever u or v move, so the map itself stays put while its description in
     * the u, v base changes.
     */
    static double[][] matriuTuv = {new double[2], new double[2]};   // Matriu T a la base uv.
    /**
     * Formed as uv2ij × matriuTuv × matriuInversa(uv2ij) through the Rutines calls. It is the
     * matrix that turns each x_i into its image T(x_i), and it also rebuilds T(u) and T(v) after
     * u, v or a Regle change.
     */
    static double[][] matriuTij = {new double[2], new double[2]};   // Matriu T a la base ij.
    static double[][] ij2uv = {new double[2], new double[2]};   // Matriu de canvi de base.
    /**
     * Column 0 holds u and column 1 holds v. When u or v move, only the column of the moved vector
     * is rewritten.
     */
    static double[][] uv2ij = {new double[2], new double[2]};   // Matriu canvi de base.

    /**
     * Starting point handed to dealWithObjectes.creaMVector for the next vector. Scenes set it
     * from u's origin, from u's getPunta(), from a user vector's origin or from the centre of the
     * Pissarra. No method puts it back to (0,0) when a new scene starts, so a scene begins from
     * whatever origin the previous one left.
     */
    static Dimension vOrigen = new Dimension(0,0);  // Origen dels vectors nous.

    /**
     * Each label array repeats the same text four times, the shape setNom is given throughout.
     * Vectors that are renamed later get four-copy arrays built the same way from Rutines text.
     */
    static String[] uNom = {"u","u","u","u"};
    static String[] uKeNom = {"u?","u?","u?","u?"};
    static String[] vNom = {"v","v","v","v"};
    static String[] xNom = {"x","x","x","x"};
    static String[] umesvNom = {"u+v","u+v","u+v","u+v"};
    static String[] umesvKeNom = {"u+v?","u+v?","u+v?","u+v?"};
    static String[] lNom = {"l","l","l","l"};
    static String[] mNom = {"m","m","m","m"};
    static String[] luNom = {"lu","lu","lu","lu"};
    static String[] luKeNom = {"lu?","lu?","lu?","lu?"};
    static String[] mvNom = {"mv","mv","mv","mv"};
    static String[] lumesmvNom = {"lu+mv","lu+mv","lu+mv","lu+mv"};
    static String[] lumesmvKeNom = {"lu+mv?","lu+mv?","lu+mv?","lu+mv?"};
    static String[] TuNom = {"T(u)","T(u)","T(u)","T(u)"};
    static String[] TvNom = {"T(v)","T(v)","T(v)","T(v)"};
    /**
     * Labels for the T(u) Regles, laid out as {"subindex", base, index, suffix}. The x_i and
     * T(x_i) names built in showAplicacioLineal use the same layout, and vXYNom below labels the
     * T(v) Regles.
     */
    static String[][] uXYNom = {{"subindex","T","11",""},{"subindex","T","21",""}};
    static String[][] vXYNom = {{"subindex","T","12",""},{"subindex","T","22",""}};
    /**
     * Template name for new vectors in showBases. Slots 1 and 2 are overwritten with the two
     * coefficients at two decimals once the vector exists.
     */
    static String[] compNom = {"components","0","0"};

    /**
     * Values of the variant argument of showSuma and askSuma. The order matters: showSuma passes
     * variant < 2 to creaMVector, which is true for the first two values and false for
     * SUMA_LLIURE.
     */
    static final int SUMA_SEGUIDA = 0;
    static final int SUMA_PARALLELOGRAM = 1;
    static final int SUMA_LLIURE = 2;
    /**
     * Variants of askMultEscalars. MULT_REGLE puts the Regle at u's origin and orients it by u's
     * larger component; MULT_LLIURE puts a vertical one at (width / 2, 45).
     */
    static final int MULT_REGLE = 0;
    static final int MULT_LLIURE = 1;
    /**
     * Variants of askCombinacioLineal. CL_DIRECTA asks for the sum after the user has set l and m
     * on two Regles; CL_INVERSA asks for l and m after the user has drawn the sum.
     */
    static final int CL_DIRECTA = 0;
    static final int CL_INVERSA = 1;

    /** Visualització dels vectors */
    public static void showVector(Pissarra pissarra) {
        // Scene flow: step 0 waits for u. Step 1 keeps every copy of u at u's components and lets
        // mouse presses drop new copies. The array maps the scene's stages to entries of
        // Missatges.missatgesLlicons that are used as titles.
        int[] missatgesVectors = Missatges.missatgesVectors;

        Hints hints = pissarra.getAppletBase().getHints();

        // Situació inicial:
        if ( pissarra.getMObjectes().size() == 0 ) {
            // Resetting here makes the switch below run case 0 in the same call that builds the
            // title.
            step = 0;
            // The title goes to the bottom-right corner with a 5-pixel margin. For example, a
            // 100×30 button on a 600×400 Pissarra is placed at (495, 365).
            pissarra.getMObjectes().addElement(new falsOKBoto(Parametres.dimensionsFalsosBotonsPissarra, // Afegeixo el falsOKBoto al MObjecte de Pissarra.
                                       Missatges.missatgesLlicons[missatgesVectors[0]],          // Títol de la pàgina.
                                       Parametres.fontBotonsPissarra,
                                       1000,
                                       new Dimension(pissarra.getDimensions().width - Parametres.dimensionsFalsosBotonsPissarra.width - 5,
                                              pissarra.getDimensions().height - Parametres.dimensionsFalsosBotonsPissarra.height - 5),
                                              pissarra));
            // The hint is replaced only when it differs from the one already shown, so repeated
            // calls at the same stage leave it as it is.
            if ( hints.getMissatge() != Missatges.hintsVectors[0] ) hints.setMissatge(Missatges.hintsVectors[0]);
            pissarra.paint(pissarra.getGraphics());
        } // ELSE viene el switch!

        // Pas a pas:
        switch ( step ) {

        case 0:
            // Afegeixo el primer vector u:
            dealWithObjectes.creaMVector(vOrigen, false, uNom, Color.orange, true, pissarra);
            // List size minus one is 0 while only the title exists and 1 as soon as creaMVector
            // has added u, which sends the next call to case 1.
            step = pissarra.getMObjectes().size()-1;
            // Only the call that sees u appear renames the title and shows the next hint; until
            // then case 0 keeps being retried.
            if ( step > 0 ) {
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.missatgesLlicons[missatgesVectors[1]]);
                if ( hints.getMissatge() != Missatges.hintsVectors[1] ) hints.setMissatge(Missatges.hintsVectors[1]);
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 1:
            // vV[0] takes u's current components. Every object after u (index 2 and up) whose
            // values differ is set back to them, so the copies follow any change of u while
            // keeping their own origins.
            vV[0] = ((MObjecte)pissarra.getMObjectes().elementAt(1)).getValors();
            Enumeration enumeration = pissarra.getMObjectes().elements();
            while ( enumeration.hasMoreElements() ) {
                MObjecte objecte = (MObjecte)(enumeration.nextElement());
                if ( pissarra.getMObjectes().indexOf(objecte) > 1 ) {
                    double[] valorsObj = objecte.getValors();
                    if ( ! ( valorsObj[0] == vV[0][0] && valorsObj[1] == vV[0][1] ) ) {
                        objecte.setValors(vV[0]);
                        pissarra.paint(pissarra.getGraphics());
                    }
                }
            }
            // Si hi ha acció del ratolí (clicat, arrossegat o deixat anar), la tracto:
            if ( pissarra.getYesMousePressed() || pissarra.getYesMouseDragged() || pissarra.getYesMouseReleased() ) {
                // A press appends a duplicate of u, so each click adds one more copy. The drag and
                // release handling below acts on the last element, which is that newest copy.
                if ( pissarra.getYesMousePressed() ) pissarra.getMObjectes().addElement(((MObjecte)pissarra.getMObjectes().elementAt(1)).duplica());
                int ultim = pissarra.getMObjectes().size()-1;
                MObjecte objecte = ((MObjecte)pissarra.getMObjectes().elementAt(ultim));
                // The new copy turns cyan and starts at the press point. A drag moves its origin,
                // and the release fixes both its previous and current origin and switches the
                // title to its next text.
                if ( pissarra.getYesMousePressed() ) {
                    objecte.setColor(Color.cyan);
                    objecte.setOrigen(pissarra.getHereMousePressed());
                }
                if ( pissarra.getYesMouseDragged() ) {
                    objecte.setOrigen(pissarra.getHereMouseDragged());
                }
                if ( pissarra.getYesMouseReleased() ) {
                    objecte.setOrigenPrevi(pissarra.getHereMouseReleased());
                    objecte.setOrigen(pissarra.getHereMouseReleased());
                    ((MObjecte)pissarra.getMObjectes().elementAt(0)).setColor(Color.white);
                    ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.missatgesLlicons[missatgesVectors[2]]);
                }
                // The three flags are cleared after handling so the next call does not apply the
                // same press, drag or release again.
                pissarra.setYesMousePressed(false);
                pissarra.setYesMouseDragged(false);
                pissarra.setYesMouseReleased(false);
                if ( hints.getMissatge() != Missatges.hintsVectors[2] ) hints.setMissatge(Missatges.hintsVectors[2]);
                pissarra.paint(pissarra.getGraphics());
            }
            break;

        default:

        }
    }


    /** Exercicis sobre la Visualització dels vectors */
    public static void askVector(Pissarra pissarra) {
        // Exercise flow: case 0 waits for u, case 1 for the user's guess u?, and case 2 for the OK
        // press, which adds the correct copy and grades. Case 3 then keeps that copy equal to u.
        int[] missatgesAskVectors = Missatges.missatgesAskVectors;

        Hints hints = pissarra.getAppletBase().getHints();

        // Situació inicial:
        if ( pissarra.getMObjectes().size() == 0 ) {
            step = 0;
            pissarra.getMObjectes().addElement(new falsOKBoto(Parametres.dimensionsFalsosBotonsPissarra, // Afegeixo el falsOKBoto al MObjecte de Pissarra.
                                       Missatges.missatgesLlicons[missatgesAskVectors[0]],          // Títol de la pàgina.
                                       Parametres.fontBotonsPissarra,
                                       1000,
                                       new Dimension(pissarra.getDimensions().width - Parametres.dimensionsFalsosBotonsPissarra.width - 5,
                                              pissarra.getDimensions().height - Parametres.dimensionsFalsosBotonsPissarra.height - 5),
                                              pissarra));
            if ( hints.getMissatge() != Missatges.hintsAskVectors[0] ) hints.setMissatge(Missatges.hintsAskVectors[0]);
            pissarra.paint(pissarra.getGraphics());
        } // ELSE switch

        // Pas a pas:
        switch ( step ) {

        case 0:
            // Afegeixo el primer vector u:
            dealWithObjectes.creaMVector(vOrigen, false, uNom, Color.orange, true, pissarra);
            step = pissarra.getMObjectes().size()-1;
            if ( step > 0 ) {
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.missatgesLlicons[missatgesAskVectors[1]]);
                if ( hints.getMissatge() != Missatges.hintsAskVectors[1] ) hints.setMissatge(Missatges.hintsAskVectors[1]);
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 1:
            // Afegeixo el vector que proposa l'usuari:
            dealWithObjectes.creaMVector(vOrigen, false, uKeNom, Color.cyan, true, pissarra);
            // Becomes 2 once the guess is added at index 2. Its origin is saved in vOrigen because
            // the correct copy created after OK is placed there.
            step = pissarra.getMObjectes().size()-1;
            if ( step == 2 ) {
                vOrigen = new Dimension(((MObjecte)(pissarra.getMObjectes().elementAt(2))).getOrigen());
                // setElementAt swaps the title for an OKBoto at index 0 and leaves the vectors at
                // their indexes.
                pissarra.
                    getMObjectes().
                    setElementAt(new OKBoto(Parametres.dimensionsBotonsPissarra,
                                            Missatges.missatgesExercicis[0],
                                            Parametres.fontBotonsPissarra,
                                            1000,
                                            Rutines.CENTER,
                                            new Dimension(pissarra.getDimensions().width - Parametres.dimensionsBotonsPissarra.width - 5,
                                                          pissarra.getDimensions().height - Parametres.dimensionsBotonsPissarra.height - 5),
                                                          pissarra),0);
                if ( hints.getMissatge() != Missatges.hintsAskVectors[2] ) hints.setMissatge(Missatges.hintsAskVectors[2]);
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 2:
            // u's components are read on every call but are only used once element 0 reports a
            // positive first value, which is how the OK press shows up here.
            double[] valors = ((MObjecte)pissarra.getMObjectes().elementAt(1)).getValors();
            // S'ha premut OK? Mostro el vector correcte i corregeixo:
            if ( ((MObjecte)pissarra.getMObjectes().elementAt(0)).getValors()[0] > 0 ) {
                vV[0][0] = valors[0];
                vV[0][1] = valors[1];
                // The duplicate of u goes to index 3, turns yellow and moves to the guess's
                // origin. Rutines.examen then compares the guess at 2 with it, and its result
                // indexes Missatges.resultatsExercicis for the title.
                pissarra.addMObjecte(((MObjecte)pissarra.getMObjectes().elementAt(1)).duplica());
                ((MObjecte)pissarra.getMObjectes().elementAt(3)).setColor(Color.yellow);
                ((MObjecte)pissarra.getMObjectes().elementAt(3)).setOrigen(vOrigen);
                // Examen:
                int examen = Rutines.examen(((MVector)pissarra.getMObjectes().elementAt(2)), ((MVector)pissarra.getMObjectes().elementAt(3)));
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.resultatsExercicis[examen]);
                // Moving to case 3 makes the grading happen once.
                step++;
                if ( hints.getMissatge() != Missatges.hintsAskVectors[3] ) hints.setMissatge(Missatges.hintsAskVectors[3]);
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 3:
            // Si sóc on volia l'usuari? Si no corregeixo.
            double[][] valors1 = {((MObjecte)pissarra.getMObjectes().elementAt(1)).getValors(),
                    ((MObjecte)pissarra.getMObjectes().elementAt(3)).getValors()};
            // If u has not moved, the correct copy at 3 is set back to vV[0] whenever it was
            // dragged away. If u moved, vV[0] follows u and the copy is updated to match. The
            // guess at 2 is not touched.
            if ( valors1[0][0] == vV[0][0] && valors1[0][1] == vV[0][1] ) {
                if ( valors1[1][0] != vV[0][0] || valors1[1][1] != vV[0][1] ) {
                    ((MObjecte)pissarra.getMObjectes().elementAt(3)).setValors(vV[0]);
                    if ( hints.getMissatge() != Missatges.hintsAskVectors[4] ) hints.setMissatge(Missatges.hintsAskVectors[4]);
                    pissarra.paint(pissarra.getGraphics());
                }
            }
            else {
                vV[0][0] = valors1[0][0];
                vV[0][1] = valors1[0][1];
                ((MObjecte)pissarra.getMObjectes().elementAt(3)).setValors(vV[0]);
                if ( hints.getMissatge() != Missatges.hintsAskVectors[4] ) hints.setMissatge(Missatges.hintsAskVectors[4]);
                pissarra.paint(pissarra.getGraphics());
                break;
            }

        default:

        }
    }


    /** Visualització de la suma de vectors */
    public static void showSuma(int variant, Pissarra pissarra) {
        // Scene flow: case 0 waits for u; case 1 waits for v and then builds u+v at index 3; case
        // 2 keeps the sum equal to u plus v as either one moves. The variant decides where v and
        // the sum start.
        int[] missatgesSuma = Missatges.missatgesSuma;

        Hints hints = pissarra.getAppletBase().getHints();

        // Situació inicial:
        if ( pissarra.getMObjectes().size() == 0 ) {
            step = 0;
            pissarra.getMObjectes().addElement(new falsOKBoto(Parametres.dimensionsFalsosBotonsPissarra, // Afegeixo el falsOKBoto al MObjecte de Pissarra.
                                       Missatges.missatgesLlicons[missatgesSuma[0]],          // Títol de la pàgina.
                                       Parametres.fontBotonsPissarra,
                                       1000,
                                       new Dimension(pissarra.getDimensions().width - Parametres.dimensionsFalsosBotonsPissarra.width - 5,
                                              pissarra.getDimensions().height - Parametres.dimensionsFalsosBotonsPissarra.height - 5),
                                              pissarra));
            if ( hints.getMissatge() != Missatges.hintsSumaVectors[0] ) hints.setMissatge(Missatges.hintsSumaVectors[0]);
            pissarra.paint(pissarra.getGraphics());
        } // ELSE switch

        // Pas a pas:
        switch ( step ) {

        case 0:
            // Afegeixo el primer vector u:
            dealWithObjectes.creaMVector(vOrigen, false, uNom, Color.orange, true, pissarra);
            step = pissarra.getMObjectes().size()-1;
            if ( step > 0 ) {
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.missatgesLlicons[missatgesSuma[1]]);
                if ( hints.getMissatge() != Missatges.hintsSumaVectors[1] ) hints.setMissatge(Missatges.hintsSumaVectors[1]);
                pissarra.paint(pissarra.getGraphics());
                // Sobre quina base treballo?
                switch ( variant ) {
                // SUMA_SEGUIDA starts v at u's getPunta() and SUMA_PARALLELOGRAM starts it at u's
                // origin; SUMA_LLIURE leaves vOrigen as it was.
                case SUMA_SEGUIDA:
                    vOrigen = new Dimension(((MVector)pissarra.getMObjectes().elementAt(1)).getPunta());
                    break;
                case SUMA_PARALLELOGRAM:
                    vOrigen = new Dimension(((MVector)pissarra.getMObjectes().elementAt(1)).getOrigen());
                }
                break;
            }
            break;

        case 1:
            // Afegeixo el segon vector, optatiu: a partir de la punta del primer?
            dealWithObjectes.creaMVector(vOrigen, (variant < 2), vNom, Color.orange, true, pissarra);
            // Becomes 2 once v exists at index 2.
            step = pissarra.getMObjectes().size()-1;
            if ( step == 2 ) {
                // Base sobre la que treballaré?
                switch ( variant ) {
                // For SUMA_SEGUIDA the sum goes back to u's origin, and for SUMA_LLIURE it starts
                // at the centre, for example (300, 200) on a 600×400 Pissarra. SUMA_PARALLELOGRAM
                // keeps u's origin.
                case SUMA_SEGUIDA:
                    vOrigen = new Dimension(((MObjecte)pissarra.getMObjectes().elementAt(1)).getOrigen());
                    break;
                case SUMA_LLIURE:
                    vOrigen = new Dimension(pissarra.getDimensions().width / 2, pissarra.getDimensions().height / 2);
                }
                // Registro els vectors:
                vV[0] = ((MObjecte)pissarra.getMObjectes().elementAt(1)).getValors();
                vV[1] = ((MObjecte)pissarra.getMObjectes().elementAt(2)).getValors();
                // The sum is computed component by component: u = (1, 2) and v = (3, -1) give
                // vV[2] = (4, 1), drawn cyan at index 3.
                vV[2][0] = vV[0][0] + vV[1][0];
                vV[2][1] = vV[0][1] + vV[1][1];
                // Creo el vector suma:
                pissarra.addMObjecte(new MVector(vV[2][0], vV[2][1], vOrigen, umesvNom, pissarra.getPxPerUnitat(), Color.cyan, true, pissarra));
                // The sum's parents are the MVectors passed to setPares. For SUMA_LLIURE they are
                // two blue copies of u and v at the sum's origin (indexes 4 and 5); otherwise they
                // are u and v themselves.
                MVector[] vectors = new MVector[2];
                if ( variant == SUMA_LLIURE ) {
                    // En el cas en què treballem amb una base lliure SIGMA = u + v es determina per un mètode totalment lliure. Els vectors mare són visibles.
                    pissarra.addMObjecte(new MVector(vV[0][0], vV[0][1], vOrigen, uNom, pissarra.getPxPerUnitat(), Color.blue, false, pissarra));
                    pissarra.addMObjecte(new MVector(vV[1][0], vV[1][1], vOrigen, vNom, pissarra.getPxPerUnitat(), Color.blue, false, pissarra));
                    vectors[0] = ((MVector)pissarra.getMObjectes().elementAt(4));
                    vectors[1] = ((MVector)pissarra.getMObjectes().elementAt(5));
                }
                else {
                    vectors[0] = ((MVector)pissarra.getMObjectes().elementAt(1));
                    vectors[1] = ((MVector)pissarra.getMObjectes().elementAt(2));
                }
                ((MVector)pissarra.getMObjectes().elementAt(3)).setPares(vectors);
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setColor(Color.white);
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.missatgesLlicons[missatgesSuma[2]]);
                if ( hints.getMissatge() != Missatges.hintsSumaVectors[2] ) hints.setMissatge(Missatges.hintsSumaVectors[2]);
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;


        // The three values are compared with vV rows 0 to 2 in a fixed priority: u, then v, then
        // the sum. Only one change is handled per call; a second move made at the same time is
        // found on the next call, because vV still holds its old value.
        case 2:
            // Sóc on em vol l'usuari?
            double[][] vValors = {((MObjecte)pissarra.getMObjectes().elementAt(1)).getValors(),
                               ((MObjecte)pissarra.getMObjectes().elementAt(2)).getValors(),
                               ((MObjecte)pissarra.getMObjectes().elementAt(3)).getValors()};
            // u moved: take its components and recompute the sum. For SUMA_SEGUIDA, also move v's
            // origin to u's new getPunta() so v keeps starting where u ends.
            if ( vValors[0][0] != vV[0][0] || vValors[0][1] != vV[0][1] ) {
                // Sóc on em vol l'usuari? Si no corregeixo.
                // vector 1:
                vV[0][0] = vValors[0][0];
                vV[0][1] = vValors[0][1];
                // Vector suma:
                vV[2][0] = vV[0][0] + vV[1][0];
                vV[2][1] = vV[0][1] + vV[1][1];
                // Reassigno l'origen del vector 2:
                if ( variant == SUMA_SEGUIDA ) {
                    vOrigen = new Dimension(((MVector)pissarra.getMObjectes().elementAt(1)).getPunta());
                    ((MObjecte)pissarra.getMObjectes().elementAt(2)).setOrigen(vOrigen);
                }
                ((MObjecte)pissarra.getMObjectes().elementAt(3)).setValors(vV[2]);
                if ( hints.getMissatge() != Missatges.hintsSumaVectors[3] ) hints.setMissatge(Missatges.hintsSumaVectors[3]);
                pissarra.paint(pissarra.getGraphics());
            }
            else {
                // v moved: only the sum's components change, and v's origin stays where it is.
                if ( vValors[1][0] != vV[1][0] || vValors[1][1] != vV[1][1] ) {
                    // Vector 2:
                    vV[1][0] = vValors[1][0];
                    vV[1][1] = vValors[1][1];
                    // Vector suma:
                    vV[2][0] = vV[0][0] + vV[1][0];
                    vV[2][1] = vV[0][1] + vV[1][1];
                    ((MObjecte)pissarra.getMObjectes().elementAt(3)).setValors(vV[2]);
                    if ( hints.getMissatge() != Missatges.hintsSumaVectors[3] ) hints.setMissatge(Missatges.hintsSumaVectors[3]);
                    pissarra.paint(pissarra.getGraphics());
                }
                else {
                    // Neither u nor v moved but the sum differs: it is set back to vV[2], so
                    // dragging the sum cannot change it.
                    if ( vValors[2][0] != vV[2][0] || vValors[2][1] != vV[2][1] ) {
                        ((MObjecte)pissarra.getMObjectes().elementAt(3)).setValors(vV[2]);
                        if ( hints.getMissatge() != Missatges.hintsSumaVectors[3] ) hints.setMissatge(Missatges.hintsSumaVectors[3]);
                        pissarra.paint(pissarra.getGraphics());
                    }
                }
            }

            // For SUMA_LLIURE the blue copies at 4 and 5 are reset to u and v on every call in
            // this case, whichever branch ran above.
            if ( variant == SUMA_LLIURE ) {
                // Vector suma lliure:
                ((MObjecte)pissarra.getMObjectes().elementAt(4)).setValors(vV[0]);
                ((MObjecte)pissarra.getMObjectes().elementAt(5)).setValors(vV[1]);
                if ( hints.getMissatge() != Missatges.hintsSumaVectors[4] ) hints.setMissatge(Missatges.hintsSumaVectors[4]);
                pissarra.paint(pissarra.getGraphics());
            }

        default:

        }
    }


    /** Exercicis sobre les SUMES DE VECTORS */
    public static void askSuma(int variant, Pissarra pissarra) {
        // Exercise flow: u, then v, then the user's guess u+v? at index 3, then the OK press that
        // adds the correct sum at 4 and grades, then case 4 keeps everything consistent. The
        // variant only changes where v and the guess start and whether blue copies of u and v are
        // drawn.
        int[] missatgesAskSuma = Missatges.missatgesAskSuma;

        Hints hints = pissarra.getAppletBase().getHints();

        // Situació inicial:
        if ( pissarra.getMObjectes().size() == 0 ) {
            step = 0;
            pissarra.getMObjectes().addElement(new falsOKBoto(Parametres.dimensionsFalsosBotonsPissarra, // Afegeixo el falsOKBoto al MObjecte de Pissarra.
                                       Missatges.missatgesLlicons[missatgesAskSuma[0]],          // Títol de la pàgina.
                                       Parametres.fontBotonsPissarra,
                                       1000,
                                       new Dimension(pissarra.getDimensions().width - Parametres.dimensionsFalsosBotonsPissarra.width - 5,
                                              pissarra.getDimensions().height - Parametres.dimensionsFalsosBotonsPissarra.height - 5),
                                              pissarra));
            if ( hints.getMissatge() != Missatges.hintsAskSumaVectors[0] ) hints.setMissatge(Missatges.hintsAskSumaVectors[0]);
            pissarra.paint(pissarra.getGraphics());
        } // ELSE switch

        // Pas a pas:
        switch ( step ) {

        case 0:
            // Afegeixo el primer vector u:
            dealWithObjectes.creaMVector(vOrigen, false, uNom, Color.orange, true, pissarra);
            step = pissarra.getMObjectes().size()-1;
            if ( step > 0 ) {
                // u's origin becomes the start for v and the guess; it is kept in a new Dimension
                // rather than in u's own object.
                vOrigen = new Dimension(((MObjecte)pissarra.getMObjectes().elementAt(1)).getOrigen());
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.missatgesLlicons[missatgesAskSuma[1]]);
                if ( hints.getMissatge() != Missatges.hintsAskSumaVectors[1] ) hints.setMissatge(Missatges.hintsAskSumaVectors[1]);
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 1:
            // Afegeixo el segon vector, optatiu: a partir de la punta del primer?
            dealWithObjectes.creaMVector(vOrigen, (variant == SUMA_PARALLELOGRAM), vNom, Color.orange, true, pissarra);
            // Becomes 2 once v is added. In this exercise creaMVector gets true only for
            // SUMA_PARALLELOGRAM, whereas showSuma passes true for both of the first two variants.
            step = pissarra.getMObjectes().size()-1;
            if ( step == 2 ) {
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.missatgesLlicons[missatgesAskSuma[2]]);
                if ( hints.getMissatge() != Missatges.hintsAskSumaVectors[2] ) hints.setMissatge(Missatges.hintsAskSumaVectors[2]);
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 2:
            // Afegeixo el vector suma que proposa l'usuari:
            dealWithObjectes.creaMVector(vOrigen, (variant == SUMA_PARALLELOGRAM), umesvKeNom, Color.cyan, true, pissarra);
            step = pissarra.getMObjectes().size()-1;
            if ( step == 3 ) {
                // For SUMA_LLIURE the correct sum is later drawn at the guess's origin; for the
                // other variants vOrigen stays at u's origin.
                if ( variant == SUMA_LLIURE ) vOrigen = new Dimension(((MObjecte)pissarra.getMObjectes().elementAt(3)).getOrigen());
                pissarra.
                    getMObjectes().
                    setElementAt(new OKBoto(Parametres.dimensionsBotonsPissarra,
                                            Missatges.missatgesExercicis[0],
                                            Parametres.fontBotonsPissarra,
                                            1000,
                                            Rutines.CENTER,
                                            new Dimension(pissarra.getDimensions().width - Parametres.dimensionsBotonsPissarra.width - 5,
                                                          pissarra.getDimensions().height - Parametres.dimensionsBotonsPissarra.height - 5),
                                                          pissarra),0);
                if ( hints.getMissatge() != Missatges.hintsAskSumaVectors[3] ) hints.setMissatge(Missatges.hintsAskSumaVectors[3]);
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 3:
            // Components of u and v. They are only used after the OK press, which shows up as a
            // positive first value of element 0.
            double[][] punts = {((MObjecte)pissarra.getMObjectes().elementAt(1)).getValors(),
                            ((MObjecte)pissarra.getMObjectes().elementAt(2)).getValors()};
            // S'ha premut OK? Mostro la suma correcta:
            if ( ((MObjecte)pissarra.getMObjectes().elementAt(0)).getValors()[0] > 0 ) {
                vV[0][0] = punts[0][0];
                vV[0][1] = punts[0][1];
                vV[1][0] = punts[1][0];
                vV[1][1] = punts[1][1];
                // The correct sum is kept in vV[3], not vV[2]. For example, u = (2, 0) and v = (1,
                // 1) give (3, 1), drawn yellow at index 4 from vOrigen.
                vV[3][0] = punts[0][0] + punts[1][0];
                vV[3][1] = punts[0][1] + punts[1][1];
                // Creo el vector suma:
                pissarra.addMObjecte(new MVector(vV[3][0], vV[3][1], vOrigen, umesvNom, pissarra.getPxPerUnitat(), Color.yellow, true, pissarra));
                MVector[] vectors = new MVector[2];
                if ( variant == SUMA_LLIURE ) {
                    // En el cas en què treballem amb una base lliure SIGMA = u + v es determina per un mètode totalment lliure. Els vectors mare són visibles.
                    pissarra.addMObjecte(new MVector(vV[0][0], vV[0][1], vOrigen, uNom, pissarra.getPxPerUnitat(), Color.blue, false, pissarra));
                    pissarra.addMObjecte(new MVector(vV[1][0], vV[1][1], vOrigen, vNom, pissarra.getPxPerUnitat(), Color.blue, false, pissarra));
                    // With SUMA_LLIURE the blue copies land at 5 and 6, because index 4 is already
                    // taken by the correct sum.
                    vectors[0] = ((MVector)pissarra.getMObjectes().elementAt(5));
                    vectors[1] = ((MVector)pissarra.getMObjectes().elementAt(6));
                }
                else {
                    vectors[0] = ((MVector)pissarra.getMObjectes().elementAt(1));
                    vectors[1] = ((MVector)pissarra.getMObjectes().elementAt(2));
                }
                ((MVector)pissarra.getMObjectes().elementAt(4)).setPares(vectors);
                // Examen:
                int examen = Rutines.examen(((MVector)pissarra.getMObjectes().elementAt(4)), ((MVector)pissarra.getMObjectes().elementAt(3)));
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.resultatsExercicis[examen]);
                // Rutines.examen compared the correct sum at 4 with the guess at 3, and moving to
                // step 4 stops the grading from repeating.
                step++;
                if ( hints.getMissatge() != Missatges.hintsAskSumaVectors[4] ) hints.setMissatge(Missatges.hintsAskSumaVectors[4]);
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 4:
            // Si sóc on em vol l'usuari? Si no corregeixo.
            double[][] valors1 = {((MObjecte)pissarra.getMObjectes().elementAt(1)).getValors(),
                    ((MObjecte)pissarra.getMObjectes().elementAt(2)).getValors(),
                    ((MObjecte)pissarra.getMObjectes().elementAt(3)).getValors(),
                    ((MObjecte)pissarra.getMObjectes().elementAt(4)).getValors(),
                    new double[2],
                    new double[2]
            };
            // Rows 4 and 5 stay zero for the other variants, where they are never read.
            if ( variant == SUMA_LLIURE ) {  // En el cas lliure els vectors mare s'han d'acabar situant com el de la suma...
                valors1[4] = ((MObjecte)pissarra.getMObjectes().elementAt(5)).getValors();
                valors1[5] = ((MObjecte)pissarra.getMObjectes().elementAt(6)).getValors();
            }
            // Checks run in order: u, then v, then the correct sum, then, for SUMA_LLIURE, the
            // copy of u and the copy of v. The first mismatch is repaired, and the rest wait for
            // the next call.
            if ( valors1[0][0] == vV[0][0] && valors1[0][1] == vV[0][1] ) {
                if ( valors1[1][0] == vV[1][0] && valors1[1][1] == vV[1][1] ) {
                    if ( valors1[3][0] == vV[3][0] && valors1[3][1] == vV[3][1] ) {
                        if ( variant == SUMA_LLIURE ) {
                            // Reached only when u, v and the sum all agree with vV: a dragged blue
                            // copy is put back onto u's components, or else onto v's.
                            if ( valors1[4][0] != vV[0][0] || valors1[4][1] != vV[0][1] ) {
                                ((MObjecte)pissarra.getMObjectes().elementAt(5)).setValors(vV[0]);
                                if ( hints.getMissatge() != Missatges.hintsAskSumaVectors[5] ) hints.setMissatge(Missatges.hintsAskSumaVectors[5]);
                                pissarra.paint(pissarra.getGraphics());
                            }
                            else {
                                if ( valors1[5][0] != vV[1][0] || valors1[5][1] != vV[1][1] ) {
                                    ((MObjecte)pissarra.getMObjectes().elementAt(6)).setValors(vV[1]);
                                    if ( hints.getMissatge() != Missatges.hintsAskSumaVectors[5] ) hints.setMissatge(Missatges.hintsAskSumaVectors[5]);
                                    pissarra.paint(pissarra.getGraphics());
                                }
                            }
                        }
                    }
                    else {
                        ((MObjecte)pissarra.getMObjectes().elementAt(4)).setValors(vV[3]);
                        if ( hints.getMissatge() != Missatges.hintsAskSumaVectors[5] ) hints.setMissatge(Missatges.hintsAskSumaVectors[5]);
                        pissarra.paint(pissarra.getGraphics());
                    }
                }
                else {
                    // Segon vector mal control·lat. Primer actualitzo la suma:
                    vV[1][0] = valors1[1][0];
                    vV[1][1] = valors1[1][1];
                    vV[3][0] = vV[0][0] + vV[1][0];
                    vV[3][1] = vV[0][1] + vV[1][1];
                    ((MObjecte)pissarra.getMObjectes().elementAt(4)).setValors(vV[3]);
                    if ( variant == SUMA_LLIURE ) ((MObjecte)pissarra.getMObjectes().elementAt(6)).setValors(vV[1]);
                    if ( hints.getMissatge() != Missatges.hintsAskSumaVectors[5] ) hints.setMissatge(Missatges.hintsAskSumaVectors[5]);
                    pissarra.paint(pissarra.getGraphics());
                }
            }
            else {
                // Primer vector:
                vV[0][0] = valors1[0][0];
                vV[0][1] = valors1[0][1];
                // Vector suma:
                vV[3][0] = vV[0][0] + vV[1][0];
                vV[3][1] = vV[0][1] + vV[1][1];
                ((MObjecte)pissarra.getMObjectes().elementAt(4)).setValors(vV[3]);
                if ( variant == SUMA_LLIURE ) ((MObjecte)pissarra.getMObjectes().elementAt(5)).setValors(vV[0]);
                if ( hints.getMissatge() != Missatges.hintsAskSumaVectors[5] ) hints.setMissatge(Missatges.hintsAskSumaVectors[5]);
                pissarra.paint(pissarra.getGraphics());
                break;
            }

        default:

        }
    }


    /** Visualització gràfica del producte amb escalars usant la regle. */
    public static void showMultEscalarsRegle(Pissarra pissarra) {
        // Scene flow: case 0 creates u, a Regle for l starting at 1.0 and the vector lu at index
        // 3, all in the same call. Case 1 keeps lu equal to l times u as the Regle value or u
        // changes.
        int[] missatgesMultEscalarsRegle = Missatges.missatgesMultEscalarsRegle;

        Hints hints = pissarra.getAppletBase().getHints();

        if ( pissarra.getMObjectes().size() == 0 ) {
            step = 0;
            pissarra.getMObjectes().addElement(new falsOKBoto(Parametres.dimensionsFalsosBotonsPissarra,
                                       Missatges.missatgesLlicons[missatgesMultEscalarsRegle[0]],
                                       Parametres.fontBotonsPissarra,
                                       1000,
                                       new Dimension(pissarra.getDimensions().width - Parametres.dimensionsFalsosBotonsPissarra.width - 5,
                                                     pissarra.getDimensions().height - Parametres.dimensionsFalsosBotonsPissarra.height - 5),
                                        pissarra));
            if ( hints.getMissatge() != Missatges.hintsMultEscalarsRegle[0] ) hints.setMissatge(Missatges.hintsMultEscalarsRegle[0]);
            pissarra.paint(pissarra.getGraphics());
        } // ELSE switch


        switch ( step ) {

        case 0:
            // Afegeixo el primer vector u:
            dealWithObjectes.creaMVector(vOrigen, false, uNom, Color.orange, true, pissarra);
            step = pissarra.getMObjectes().size()-1;
            if ( step > 0 ) {
                // u's origin is saved in vOrigen, and the same origin anchors the Regle and lu
                // below.
                vOrigen = new Dimension(((MObjecte)pissarra.getMObjectes().elementAt(1)).getOrigen());
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setColor(Color.white);
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.missatgesLlicons[missatgesMultEscalarsRegle[1]]);
                if ( hints.getMissatge() != Missatges.hintsMultEscalarsRegle[1] ) hints.setMissatge(Missatges.hintsMultEscalarsRegle[1]);
                pissarra.paint(pissarra.getGraphics());
            }
            // Unlike most scenes, the setup continues in the call that sees u appear, so the Regle
            // is at 2 and lu at 3 before case 1 runs.
            if ( step == 1 ) {  // No vull continuar fins que existeixi (1) el vector u.
                vV[0] = ((MObjecte)pissarra.getMObjectes().elementAt(1)).getValors();
                // The Regle follows u's larger component. u = (1, 3) gives vertical = true and,
                // since 3 > 0, sentit = true; u = (-2, 1) gives vertical = false and sentit =
                // false. A tie such as (2, 2) counts as not vertical.
                boolean vertical = ( Math.abs(vV[0][1]) > Math.abs(vV[0][0]) );
                boolean sentit = ( (!vertical && vV[0][0] > 0) || (vertical && vV[0][1] > 0) ) ; // Sentit de la regle segons el del vector u.
                Dimension dimension;
                if ( vertical ) dimension = new Dimension(pissarra.getDimensions().width-10,50);
                else dimension = new Dimension(50,pissarra.getDimensions().height);
                // u's setMare receives regle.getU(), and lu's setMare receives regle.getXYCursor()
                // after lu is added, which links both vectors to the Regle.
                Regle regle = new Regle(((MObjecte)pissarra.getMObjectes().elementAt(1)).getOrigen(), lNom, dimension, -5.0, 5.0, 1.0, sentit, vertical, pissarra);
                // Setting lambda[0] to 1.0 gives the Regle a first value of 1, so lu starts as an
                // exact copy of u.
                lambda[0] = 1.0;
                regle.setValors(lambda);
                // Vector mare:
                ((MVector)pissarra.getMObjectes().elementAt(1)).setMare(regle.getU());
                pissarra.addMObjecte(regle);
                // Nou vector lambdau i el faig apuntar cap el valor regle.XYCursor
                vV[1][0] = vV[0][0];
                vV[1][1] = vV[0][1];
                pissarra.addMObjecte(new MVector(vV[1][0], vV[1][1], ((MObjecte)pissarra.getMObjectes().elementAt(1)).getOrigen(), luNom, pissarra.getPxPerUnitat(), Color.cyan, true, pissarra));

                ((MVector)pissarra.getMObjectes().elementAt(3)).setMare(regle.getXYCursor());
                if ( hints.getMissatge() != Missatges.hintsMultEscalarsRegle[2] ) hints.setMissatge(Missatges.hintsMultEscalarsRegle[2]);
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 1:
            double[][] valors1 = {((MObjecte)pissarra.getMObjectes().elementAt(1)).getValors(),
                              ((MObjecte)pissarra.getMObjectes().elementAt(3)).getValors()};
            double[] lambda1 = new double[2];
            lambda1[0] = ((MObjecte)pissarra.getMObjectes().elementAt(2)).getValors()[0];
            // A new Regle value takes priority over any vector change in this call. With l = 2 and
            // u = (1, 3), lu becomes (2, 6) and is renamed from Rutines.coeficientInicial(2, 2)
            // followed by "u". Its setMare link to the cursor is then set again.
            if ( lambda[0] != lambda1[0] ) {
                lambda[0] = lambda1[0];
                vV[1][0] = lambda[0] * vV[0][0];  // Lambda[0]u
                vV[1][1] = lambda[0] * vV[0][1];
                ((MObjecte)pissarra.getMObjectes().elementAt(3)).setValors(vV[1]);
                String txt = Rutines.coeficientInicial(lambda[0], 2).concat(new String("u"));
                String[] nom = {txt,txt,txt,txt};
                ((MObjecte)pissarra.getMObjectes().elementAt(3)).setNom(nom);
                ((MVector)pissarra.getMObjectes().elementAt(3)).setMare(((Regle)(pissarra.getMObjectes().elementAt(2))).getXYCursor());
                if ( hints.getMissatge() != Missatges.hintsMultEscalarsRegle[3] ) hints.setMissatge(Missatges.hintsMultEscalarsRegle[3]);
                pissarra.paint(pissarra.getGraphics());
            }
            else {
                // Si sóc on em vol l'usuari? Si no corregeixo.
                if ( vV[0][0] == valors1[0][0] && vV[0][1] == valors1[0][1] ) {
                    // Regle unchanged and u unchanged: lu is reset to vV[1] if it was dragged, so
                    // its components stay at l times u.
                    if ( vV[1][0] != valors1[1][0] || vV[1][1] != valors1[1][1] ) {
                        ((MObjecte)pissarra.getMObjectes().elementAt(3)).setValors(vV[1]);
                        if ( hints.getMissatge() != Missatges.hintsMultEscalarsRegle[3] ) hints.setMissatge(Missatges.hintsMultEscalarsRegle[3]);
                        pissarra.paint(pissarra.getGraphics());
                    }
                }
                else {
                    // u moved: vV[0] takes the array returned for u, and lu is recomputed with the
                    // current l. For example, l = -1 and u = (2, 1) give (-2, -1).
                    vV[0] = valors1[0];
                    vV[1][0] = lambda[0] * vV[0][0];  // Components lambdau
                    vV[1][1] = lambda[0] * vV[0][1];
                    ((MObjecte)pissarra.getMObjectes().elementAt(3)).setValors(vV[1]);
                    if ( hints.getMissatge() != Missatges.hintsMultEscalarsRegle[3] ) hints.setMissatge(Missatges.hintsMultEscalarsRegle[3]);
                    pissarra.paint(pissarra.getGraphics());
                }
                break;
            }

        default:

        }
    }


    /** Exercicis sobre el PRODUCTE D'UN VECTOR AMB ESCALARS */
    public static void askMultEscalars(int variant, Pissarra pissarra) {
        // Exercise flow: u and a Regle are set up, and the user must first move the Regle away
        // from its start value. The user then draws the guess lu? at index 3 and presses OK, which
        // adds the correct lu at 4 and a grade. After that, case 4 keeps the correct lu tied to u
        // and the Regle.
        int[] missatgesAskMultEscalars = Missatges.missatgesAskMultEscalars;

        Hints hints = pissarra.getAppletBase().getHints();

        // Only set when the Regle is created or fetched back from index 2. Being a local, it is
        // read again in each call that needs it.
        Regle regle = null;

        if ( pissarra.getMObjectes().size() == 0 ) {
            step = 0;
            pissarra.getMObjectes().addElement(new falsOKBoto(Parametres.dimensionsFalsosBotonsPissarra,
                                       Missatges.missatgesLlicons[missatgesAskMultEscalars[0]],
                                       Parametres.fontBotonsPissarra,
                                       1000,
                                       new Dimension(pissarra.getDimensions().width - Parametres.dimensionsFalsosBotonsPissarra.width - 5,
                                                     pissarra.getDimensions().height - Parametres.dimensionsFalsosBotonsPissarra.height - 5),
                                        pissarra));
            if ( hints.getMissatge() != Missatges.hintsAskMultEscalars[0] ) hints.setMissatge(Missatges.hintsAskMultEscalars[0]);
            pissarra.paint(pissarra.getGraphics());
        } // ELSE switch


        switch ( step ) {

        case 0:
            // Afegeixo el primer vector u:
            dealWithObjectes.creaMVector(vOrigen, false, uNom, Color.orange, true, pissarra);
            step = pissarra.getMObjectes().size()-1;
            if ( step > 0 ) {
                vOrigen = new Dimension(((MObjecte)pissarra.getMObjectes().elementAt(1)).getOrigen());
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.missatgesLlicons[missatgesAskMultEscalars[1]]);
                if ( hints.getMissatge() != Missatges.hintsAskMultEscalars[1] ) hints.setMissatge(Missatges.hintsAskMultEscalars[1]);
                pissarra.paint(pissarra.getGraphics());
            }
            // Setup continues in the call that sees u. For MULT_REGLE the Regle follows u's
            // direction as in showMultEscalarsRegle; for MULT_LLIURE the defaults give vertical
            // and sentit both true.
            if ( step == 1 ) {
                vV[0] = ((MObjecte)pissarra.getMObjectes().elementAt(1)).getValors();
                boolean vertical = true;
                boolean sentit = true;
                if ( variant == MULT_REGLE ) {
                    vertical = ( Math.abs(vV[0][1]) > Math.abs(vV[0][0]) );
                    sentit = ( (!vertical && vV[0][0] > 0) || (vertical && vV[0][1] > 0) ) ; // Sentit de la regle segons el del vector u.
                }
                Dimension dimension;
                if ( vertical ) dimension = new Dimension(pissarra.getDimensions().width-10, 50);
                else dimension = new Dimension(50,pissarra.getDimensions().height);
                Dimension origen;
                // For MULT_LLIURE vertical is true, so the Dimension is width minus 10 by 50 and
                // the origin is (width / 2, 50 - 5). On a 600×400 Pissarra that is (300, 45).
                if ( variant == MULT_REGLE ) origen = ((MObjecte)pissarra.getMObjectes().elementAt(1)).getOrigen();
                else origen = new Dimension(pissarra.getDimensions().width / 2, dimension.height-5);
                regle = new Regle(origen, lNom, dimension, -5.0, 5.0, 1.0, sentit, vertical, pissarra);
                lambda[0] = 1.0;
                regle.setValors(lambda);
                // Vector mare:
                if ( variant == MULT_REGLE ) ((MVector)pissarra.getMObjectes().elementAt(1)).setMare(regle.getU());
                pissarra.addMObjecte(regle);
                // lambda[0] is read back from the Regle at index 2 instead of staying at 1.0, so
                // case 1 compares against whatever value the Regle reports.
                lambda[0] = ((MObjecte)pissarra.getMObjectes().elementAt(2)).getValors()[0];
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 1:
            // Espero que l'usuari triï un valor de lambda:
            double[] lambda1 = new double[2];
            lambda1[0] = ((MObjecte)pissarra.getMObjectes().elementAt(2)).getValors()[0];
            // The scene waits here until the Regle reports a value different from the stored one.
            // The first change records it, updates the title and jumps to step 2.
            if ( lambda1[0] != lambda[0] ) {
                lambda[0] = lambda1[0];
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.missatgesLlicons[missatgesAskMultEscalars[2]]);
                step = 2;
                if ( hints.getMissatge() != Missatges.hintsAskMultEscalars[2] ) hints.setMissatge(Missatges.hintsAskMultEscalars[2]);
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            else break;

        case 2:
            // Vector lu que proposa l'usuari:
            dealWithObjectes.creaMVector(vOrigen, (variant == MULT_REGLE), luKeNom, Color.cyan, true, pissarra);
            // Becomes 3 once the guess is added; for MULT_REGLE, creaMVector gets true.
            step = pissarra.getMObjectes().size()-1;
            if ( step == 3 ) {
                pissarra.
                    getMObjectes().
                    setElementAt(new OKBoto(Parametres.dimensionsBotonsPissarra,
                                            Missatges.missatgesExercicis[0],
                                            Parametres.fontBotonsPissarra,
                                            1000,
                                            Rutines.CENTER,
                                            new Dimension(pissarra.getDimensions().width - Parametres.dimensionsBotonsPissarra.width - 5,
                                                          pissarra.getDimensions().height - Parametres.dimensionsBotonsPissarra.height - 5),
                                                          pissarra),0);
                if ( hints.getMissatge() != Missatges.hintsAskMultEscalars[3] ) hints.setMissatge(Missatges.hintsAskMultEscalars[3]);
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 3:
            // On OK, vV[0] becomes u, vV[1] the guess, and vV[2] = l·u with l from the Regle. For
            // example, l = 1.5 and u = (2, -2) give (3, -3).
            if ( ((MObjecte)pissarra.getMObjectes().elementAt(0)).getValors()[0] > 0 ) {
                // S'ha premut OK? Mostro el vector correcte:
                double[][] punts = {((MObjecte)pissarra.getMObjectes().elementAt(1)).getValors(),
                                ((MObjecte)pissarra.getMObjectes().elementAt(3)).getValors()};
                double[] lambdasol = ((MObjecte)pissarra.getMObjectes().elementAt(2)).getValors();
                vV[0][0] = punts[0][0];
                vV[0][1] = punts[0][1];
                vV[1][0] = punts[1][0];
                vV[1][1] = punts[1][1];
                lambda[0] = lambdasol[0];
                vV[2][0] = lambda[0] * vV[0][0];
                vV[2][1] = lambda[0] * vV[0][1];
                // The correct lu is drawn yellow at index 4 from the guess's origin; for
                // MULT_REGLE it is also linked to the Regle's cursor.
                vOrigen = new Dimension(((MObjecte)pissarra.getMObjectes().elementAt(3)).getOrigen());
                // Creo el vector lu:
                pissarra.addMObjecte(new MVector(lambda[0] * vV[0][0], lambda[0] * vV[0][1], vOrigen, luNom, pissarra.getPxPerUnitat(), Color.yellow, true, pissarra));
                if ( variant == MULT_REGLE ) {
                    // Faig apuntar el cursor xy del vector lliure cap el xyCursor del punt de la regle.
                    regle = (Regle)(pissarra.getMObjectes().elementAt(2));
                    ((MVector)pissarra.getMObjectes().elementAt(4)).setMare(regle.getXYCursor());
                }
                // Examen:
                int examen = Rutines.examen(((MVector)pissarra.getMObjectes().elementAt(4)), ((MVector)pissarra.getMObjectes().elementAt(3)));
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.resultatsExercicis[examen]);
                // No hint changes here. Rutines.examen compared element 4 with element 3, and step
                // 4 prevents grading again.
                step++;
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 4:
            // Si sóc on em vol l'usuari? Si no corregeixo.
            double[][] valors1 = {((MObjecte)pissarra.getMObjectes().elementAt(1)).getValors(),
                    ((MObjecte)pissarra.getMObjectes().elementAt(3)).getValors(),
                    ((MObjecte)pissarra.getMObjectes().elementAt(4)).getValors()};
            double[] lambda2 = ((MObjecte)pissarra.getMObjectes().elementAt(2)).getValors();
            // Priority: u first, then the correct lu at 4, then the Regle value. A moved correct
            // lu is reset to vV[2]; a new Regle value recomputes it (and for MULT_REGLE relinks it
            // to the cursor). A moved u recomputes it from the stored l.
            if ( vV[0][0] == valors1[0][0] && vV[0][1] == valors1[0][1] ) {
                if ( vV[2][0] == valors1[2][0] && vV[2][1] == valors1[2][1] ) {
                    if ( lambda[0] != lambda2[0] ) {
                        lambda[0] = lambda2[0];
                        vV[2][0] = lambda[0] * vV[0][0];
                        vV[2][1] = lambda[0] * vV[0][1];
                        // Vector lliure:
                        ((MObjecte)pissarra.getMObjectes().elementAt(4)).setValors(vV[2]);
                        if ( variant == MULT_REGLE ) {
                            regle = (Regle)(pissarra.getMObjectes().elementAt(2));
                            ((MVector)pissarra.getMObjectes().elementAt(4)).setMare(regle.getXYCursor());
                        }
                        if ( hints.getMissatge() != Missatges.hintsAskMultEscalars[4] ) hints.setMissatge(Missatges.hintsAskMultEscalars[4]);
                        pissarra.paint(pissarra.getGraphics());
                    }
                }
                else {
                    // Vector lu:
                    ((MObjecte)pissarra.getMObjectes().elementAt(4)).setValors(vV[2]);
                    if ( hints.getMissatge() != Missatges.hintsAskMultEscalars[4] ) hints.setMissatge(Missatges.hintsAskMultEscalars[4]);
                    pissarra.paint(pissarra.getGraphics());
                    break;
                }
            }
            else {
                // Primer vector:
                vV[0][0] = valors1[0][0];
                vV[0][1] = valors1[0][1];
                // The stored l is used here, so a Regle change made in the same call waits for the
                // next one.
                vV[2][0] = lambda[0] * vV[0][0];
                vV[2][1] = lambda[0] * vV[0][1];
                // Vector lu:
                ((MObjecte)pissarra.getMObjectes().elementAt(4)).setValors(vV[2]);
                if ( hints.getMissatge() != Missatges.hintsAskMultEscalars[4] ) hints.setMissatge(Missatges.hintsAskMultEscalars[4]);
                pissarra.paint(pissarra.getGraphics());
                break;
            }

        default:

        }
    }


    /** COMBINACIONS LINEALS */
    public static void showCombinacioLineal(Pissarra pissarra) {
        // Scene flow: u, then v, then a free vector lu+mv at index 3, all from vOrigen. The code
        // then finds l and m for that vector, turns u and v into lu and mv, and adds two Regles
        // for l and m. Case 3 keeps the Regles, the vectors and the sum in agreement. This scene
        // sets no hints.
        int[] missatgesCombinacioLineal = Missatges.missatgesCombinacioLineal;

        if ( pissarra.getMObjectes().size() == 0 ) {
            step = 0;
            pissarra.getMObjectes().addElement(new falsOKBoto(Parametres.dimensionsFalsosBotonsPissarra,
                                       Missatges.missatgesLlicons[missatgesCombinacioLineal[0]],
                                       Parametres.fontBotonsPissarra,
                                       1000,
                                       new Dimension(pissarra.getDimensions().width - Parametres.dimensionsFalsosBotonsPissarra.width - 5,
                                                     pissarra.getDimensions().height - Parametres.dimensionsFalsosBotonsPissarra.height - 5),
                                        pissarra));
            pissarra.paint(pissarra.getGraphics());
        } // ELSE switch


        switch ( step ) {

        case 0:
            // Afegeixo el primer vector u:
            dealWithObjectes.creaMVector(vOrigen, false, uNom, Color.orange, true, pissarra);
            step = pissarra.getMObjectes().size()-1;
            if ( step > 0 ) {
                vOrigen = new Dimension(((MObjecte)pissarra.getMObjectes().elementAt(1)).getOrigen());
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.missatgesLlicons[missatgesCombinacioLineal[1]]);
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 1:
            // Afegeixo el segon vector: a partir de la punta del primer?
            dealWithObjectes.creaMVector(vOrigen, true, vNom, Color.orange, true, pissarra);
            step = pissarra.getMObjectes().size()-1;
            if ( step == 2 ) {
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.missatgesLlicons[missatgesCombinacioLineal[2]]);
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 2:
            // Afegeixo el vector suma.
            dealWithObjectes.creaMVector(vOrigen, true, lumesmvNom, Color.cyan, true, pissarra);
            step = pissarra.getMObjectes().size()-1;
            // Once the third vector exists, u and v are duplicated to 4 and 5 to serve as the
            // base. The originals at 1 and 2 turn blue and become the parts lu and mv of the sum
            // at 3, which gets them as parents.
            if ( step == 3 ) {
                // La suma sense descomposició:
                pissarra.getMObjectes().addElement(((MObjecte)pissarra.getMObjectes().elementAt(1)).duplica());
                ((MObjecte)pissarra.getMObjectes().elementAt(1)).setColor(Color.blue);
                pissarra.getMObjectes().addElement(((MObjecte)pissarra.getMObjectes().elementAt(2)).duplica());
                ((MObjecte)pissarra.getMObjectes().elementAt(2)).setColor(Color.blue);
                MVector[] vectors = new MVector[2];
                vectors[0] = ((MVector)pissarra.getMObjectes().elementAt(1));
                vectors[1] = ((MVector)pissarra.getMObjectes().elementAt(2));
                ((MVector)pissarra.getMObjectes().elementAt(3)).setPares(vectors);
                ((MObjecte)pissarra.getMObjectes().elementAt(2)).setNom(mvNom);
                // vV[2] is the drawn sum, and vV[3] and vV[4] are the base copies. lambda takes
                // the two coefficients Rutines.vComponents returns for the sum against them.
                vV[2] = ((MObjecte)pissarra.getMObjectes().elementAt(3)).getValors();
                // Tinc els 3 vectors; determino lambda i mu:
                vV[3] = ((MObjecte)pissarra.getMObjectes().elementAt(4)).getValors();
                vV[4] = ((MObjecte)pissarra.getMObjectes().elementAt(5)).getValors();
                lambda = Rutines.vComponents(vV[3], vV[4], vV[2]);
                // Vectors 1 and 2 are rescaled by those coefficients. With u = (1, 0), v = (0, 1)
                // and coefficients (2, -1), vector 1 becomes (2, 0) and vector 2 becomes (0, -1).
                vV[0][0] = lambda[0] * vV[3][0];
                vV[0][1] = lambda[0] * vV[3][1];
                vV[1][0] = lambda[1] * vV[4][0];
                vV[1][1] = lambda[1] * vV[4][1];
                ((MObjecte)pissarra.getMObjectes().elementAt(1)).setValors(vV[0]);
                ((MObjecte)pissarra.getMObjectes().elementAt(2)).setValors(vV[1]);
                // Veiem què és lu:
                String txt = new String(Rutines.coeficientInicial(lambda[0], 2).concat(new String("u")));
                String[] nom = {txt,txt,txt,txt};
                ((MObjecte)pissarra.getMObjectes().elementAt(1)).setNom(nom);
                // I mv:
                txt = new String(Rutines.coeficientInicial(lambda[1], 2).concat(new String("v")));
                String[] nom1 = {txt,txt,txt,txt};
                ((MObjecte)pissarra.getMObjectes().elementAt(2)).setNom(nom1);
                // Edito el nom ("lambdau+lambdav") del vector suma:
                txt = new String(((MObjecte)pissarra.getMObjectes().elementAt(1)).getNom()[0].
                                 concat(Rutines.coeficient(lambda[1], 2)).concat("v"));
                String[] nom2 = {txt,txt,txt,txt};
                ((MObjecte)pissarra.getMObjectes().elementAt(3)).setNom(nom2);
                // Afegeixo dues regles, lambda i mu:
                Regle regle = new Regle(new Dimension(50, pissarra.getDimensions().height / 2), lNom, new Dimension(50, pissarra.getDimensions().height), -5.0, 5.0, 1.0, true, false, pissarra);
                // Two Regles start at the found coefficients: the l one at (50, height / 2)
                // becomes index 6, and the m one at (width - 50, height / 2) becomes index 7. The
                // first has sentit true and the second false; both have vertical false.
                double[] coeficient1 = new double[2];
                coeficient1[0] = lambda[0];
                regle.setValors(coeficient1);
                pissarra.addMObjecte(regle);
                Regle regle1 = new Regle(new Dimension(pissarra.getDimensions().width-50, pissarra.getDimensions().height/2), mNom, new Dimension(50, pissarra.getDimensions().height), -5.0, 5.0, 1.0, false, false, pissarra);
                coeficient1[0] = lambda[1];
                regle1.setValors(coeficient1);
                pissarra.addMObjecte(regle1);
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setColor(Color.white);
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.missatgesLlicons[missatgesCombinacioLineal[3]]);
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 3:
            // Case 3 reads the five vectors and the first values of the two Regles on every call.
            double[][] valors =
                {((MObjecte)pissarra.getMObjectes().elementAt(1)).getValors(),
                 ((MObjecte)pissarra.getMObjectes().elementAt(2)).getValors(),
                 ((MObjecte)pissarra.getMObjectes().elementAt(3)).getValors(),
                 ((MObjecte)pissarra.getMObjectes().elementAt(4)).getValors(),
                 ((MObjecte)pissarra.getMObjectes().elementAt(5)).getValors()};
            double[] coeficients = {((MObjecte)pissarra.getMObjectes().elementAt(6)).getValors()[0],
                                ((MObjecte)pissarra.getMObjectes().elementAt(7)).getValors()[0]};
            // A Regle change takes priority: lambda becomes this local pair, and lu, mv and the
            // sum are recomputed. For example, l = 0.5 with u = (2, 2) and m = 3 with v = (1, 0)
            // give (1, 1), (3, 0) and the sum (4, 1). The names follow.
            if ( lambda[0] != coeficients[0] || lambda[1] != coeficients[1] ) {
                lambda = coeficients;
                vV[0][0] = lambda[0] * vV[3][0];  // Lambda[0]u
                vV[0][1] = lambda[0] * vV[3][1];
                vV[1][0] = lambda[1] * vV[4][0];
                vV[1][1] = lambda[1] * vV[4][1];
                vV[2][0] = vV[0][0] + vV[1][0];
                vV[2][1] = vV[0][1] + vV[1][1];
                ((MObjecte)pissarra.getMObjectes().elementAt(1)).setValors(vV[0]);
                ((MObjecte)pissarra.getMObjectes().elementAt(2)).setValors(vV[1]);
                ((MObjecte)pissarra.getMObjectes().elementAt(3)).setValors(vV[2]);
                // Modifico els noms:
                String txt = new String(Rutines.coeficientInicial(lambda[0], 2).concat(new String("u")));
                String[] nom = {txt,txt,txt,txt};
                ((MObjecte)pissarra.getMObjectes().elementAt(1)).setNom(nom);
                // I mv:
                txt = new String(Rutines.coeficientInicial(lambda[1], 2).concat(new String("v")));
                String[] nom1 = {txt,txt,txt,txt};
                ((MObjecte)pissarra.getMObjectes().elementAt(2)).setNom(nom1);
                // Edito el nom ("lambdau+mv") del vector suma:
                txt = new String(((MObjecte)pissarra.getMObjectes().elementAt(1)).getNom()[0].
                                 concat(Rutines.coeficient(lambda[1], 2)).concat("v"));
                String[] nom2 = {txt,txt,txt,txt};
                ((MObjecte)pissarra.getMObjectes().elementAt(3)).setNom(nom2);
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            // Si sóc on em vol l'usuari? Si no corregeixo.
            if ( valors[2][0] == vV[2][0] && valors[2][1] == vV[2][1] ) {
                // With the sum unmoved: if both base copies also match, a dragged lu or mv is put
                // back. If the copy of v moved, mv and the sum follow it; if the copy of u moved,
                // lu and the sum follow it. The names stay as they are, since only l and m appear
                // in them.
                if ( valors[3][0] == vV[3][0] && valors[3][1] == vV[3][1] ) {
                    if ( valors[4][0] == vV[4][0] && valors[4][1] == vV[4][1] ) {
                        if ( valors[0][0] != vV[0][0] || valors[0][1] != vV[0][1] || valors[1][0] != vV[1][0] || valors[1][1] != vV[1][1] ) {
                            ((MObjecte)pissarra.getMObjectes().elementAt(1)).setValors(vV[0]);
                            ((MObjecte)pissarra.getMObjectes().elementAt(2)).setValors(vV[1]);
                            pissarra.paint(pissarra.getGraphics());
                            break;
                        }
                        else {
                            break;
                        }
                    }
                    vV[4] = valors[4];
                    vV[1][0] = lambda[1] * vV[4][0];
                    vV[1][1] = lambda[1] * vV[4][1];
                    vV[2][0] = vV[0][0] + vV[1][0];
                    vV[2][1] = vV[0][1] + vV[1][1];
                    ((MObjecte)pissarra.getMObjectes().elementAt(2)).setValors(vV[1]);
                    ((MObjecte)pissarra.getMObjectes().elementAt(3)).setValors(vV[2]);
                    pissarra.paint(pissarra.getGraphics());
                }
                else {
                    vV[3] = valors[3];
                    vV[0][0] = lambda[0] * vV[3][0];
                    vV[0][1] = lambda[0] * vV[3][1];
                    vV[2][0] = vV[0][0] + vV[1][0];
                    vV[2][1] = vV[0][1] + vV[1][1];
                    ((MObjecte)pissarra.getMObjectes().elementAt(1)).setValors(vV[0]);
                    ((MObjecte)pissarra.getMObjectes().elementAt(3)).setValors(vV[2]);
                    pissarra.paint(pissarra.getGraphics());
                }
            }
            else {
                // The sum itself was dragged. Its new components give new coefficients through
                // Rutines.vComponents, the Regles are set to them, and lu, mv and their names are
                // rebuilt while the base copies stay.
                vV[2] = valors[2];
                // lambda:
                lambda = Rutines.vComponents(vV[3], vV[4], vV[2]);
                // coeficients is reused as the value array for both Regles: slot 1 is zeroed, and
                // slot 0 carries l for the first Regle and then m for the second.
                coeficients[1] = 0;
                coeficients[0] = lambda[0];
                ((MObjecte)pissarra.getMObjectes().elementAt(6)).setValors(coeficients);
                coeficients[0] = lambda[1];
                ((MObjecte)pissarra.getMObjectes().elementAt(7)).setValors(coeficients);
                // Reassigno u i v:
                vV[0][0] = lambda[0] * vV[3][0];  // Components vector lambdau
                vV[0][1] = lambda[0] * vV[3][1];
                vV[1][0] = lambda[1] * vV[4][0];  // Components vector mu·v
                vV[1][1] = lambda[1] * vV[4][1];
                ((MObjecte)pissarra.getMObjectes().elementAt(1)).setValors(vV[0]);
                ((MObjecte)pissarra.getMObjectes().elementAt(2)).setValors(vV[1]);
                // Modifico els noms:
                String txt = new String(Rutines.coeficientInicial(lambda[0], 2).concat(new String("u")));
                String[] nom = {txt,txt,txt,txt};
                ((MObjecte)pissarra.getMObjectes().elementAt(1)).setNom(nom);
                // I mv:
                txt = new String(Rutines.coeficientInicial(lambda[1], 2).concat(new String("v")));
                String[] nom1 = {txt,txt,txt,txt};
                ((MObjecte)pissarra.getMObjectes().elementAt(2)).setNom(nom1);
                // Edito el nom ("lambdau+mv") del vector suma:
                txt = new String(((MObjecte)pissarra.getMObjectes().elementAt(1)).getNom()[0].
                                 concat(Rutines.coeficient(lambda[1], 2)).concat("v"));
                String[] nom2 = {txt,txt,txt,txt};
                ((MObjecte)pissarra.getMObjectes().elementAt(3)).setNom(nom2);
                pissarra.paint(pissarra.getGraphics());
                break;
            }

        default:

        }
    }


    /**
     * Exercise on linear combinations; both variants first build u and v. CL_DIRECTA takes l and m
     * from two Regles, locks them on OK and then asks for the sum. CL_INVERSA takes the user's
     * sum, locks u, v and that sum on OK and then asks for l and m. The final OK in case 5
     * replaces u and v with lu and mv, adds u, v and the correct sum, and grades; case 6 then
     * keeps all of them tied to the Regles.
     */
    public static void askCombinacioLineal(int variant, Pissarra pissarra) {
        int[] missatgesAskCombinacioLineal = Missatges.missatgesAskCombinacioLineal;
        // Inicialització en el cas directa:
        double[] coeficients = new double[2];  // coeficients[0] és el coeficient l i coeficients[1] és el coeficient m.
        // coeficients starts as (1.0, 0.0) on every call. It is the start value handed to new
        // Regles and scratch space when Regle values are read or written.
        coeficients[0] = 1.0;
        double[][] antics = new double[6][2];
        // Índexs dels objectes:
        int i = 1; // Vector u.
        int j = 2; // Vector v.
        // Index 8 only exists after the final OK, which also moves u and v to 6 and 7. Before it,
        // indices 1 and 2 hold u and v themselves.
        int p = 8; // Vector lu+mv correcte.
        int q, s, r;
        // The user's sum and the Regles swap places between variants. CL_DIRECTA adds the Regles
        // (3, 4) before the sum (5), while CL_INVERSA adds the sum (3) before the Regles (4, 5).
        if ( variant == CL_DIRECTA ) {
            q = 5; // Vector lu+mv de l'usuari.
            r = 3; // Regle lambda.
            s = 4; // Regle mu.
        }
        else {
            q = 3; // Vector lu+mv de l'usuari.
            r = 4; // Regle lambda.
            s = 5; // Regle mu.
        }

        if ( pissarra.getMObjectes().size() == 0 ) {
            step = 0;
            pissarra.getMObjectes().addElement(new falsOKBoto(Parametres.dimensionsFalsosBotonsPissarra,
                                       Missatges.missatgesLlicons[missatgesAskCombinacioLineal[0]],
                                       Parametres.fontBotonsPissarra,
                                       1000,
                                       new Dimension(pissarra.getDimensions().width - Parametres.dimensionsFalsosBotonsPissarra.width - 5,
                                                     pissarra.getDimensions().height - Parametres.dimensionsFalsosBotonsPissarra.height - 5),
                                        pissarra));
            pissarra.paint(pissarra.getGraphics());
        } // ELSE switch


        switch ( step ) {

        case 0:
            // Afegeixo el primer vector u:
            dealWithObjectes.creaMVector(vOrigen, false, uNom, Color.orange, true, pissarra);
            step = pissarra.getMObjectes().size()-1;
            if ( step > 0 ) {
                vOrigen = new Dimension(((MObjecte)pissarra.getMObjectes().elementAt(1)).getOrigen());
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.missatgesLlicons[missatgesAskCombinacioLineal[1]]);
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 1:
            // Afegeixo el segon vector: a partir de la punta del primer?
            dealWithObjectes.creaMVector(vOrigen, true, vNom, Color.orange, true, pissarra);
            step = pissarra.getMObjectes().size()-1;
            if ( step == 2 ) {
                // t picks the title: missatgesAskCombinacioLineal[2] for CL_DIRECTA, which adds
                // both Regles here at 3 and 4, each starting at 1.0; and [3] for CL_INVERSA, which
                // adds none yet.
                int t = 2;
                if ( variant == CL_DIRECTA ) {
                    // Afegeixo dues regles:
                    Regle regle = new Regle(new Dimension(50, pissarra.getDimensions().height / 2), lNom, new Dimension(50, pissarra.getDimensions().height), -5.0, 5.0, 1.0, true, false, pissarra);
                    regle.setValors(coeficients);
                    pissarra.addMObjecte(regle);
                    Regle regle1 = new Regle(new Dimension(pissarra.getDimensions().width-50, pissarra.getDimensions().height/2), mNom, new Dimension(50, pissarra.getDimensions().height), -5.0, 5.0, 1.0, false, false, pissarra);
                    regle1.setValors(coeficients);
                    pissarra.addMObjecte(regle1);
                }
                else t = 3;
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.missatgesLlicons[missatgesAskCombinacioLineal[t]]);
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 2:
            // CL_DIRECTA needs no new vector here: the OKBoto replaces the title, and size minus 2
            // gives 5 - 2 = 3 at once. CL_INVERSA waits for the user's sum at 3, and size minus 1
            // becomes 3 when it appears.
            if ( variant == CL_DIRECTA ) {
                pissarra.
                    getMObjectes().
                    setElementAt(new OKBoto(Parametres.dimensionsBotonsGransPissarra,
                                            Missatges.missatgesExercicis[1],
                                            Parametres.fontBotonsPissarra,
                                            1000,
                                            Rutines.CENTER,
                                            new Dimension(pissarra.getDimensions().width - Parametres.dimensionsBotonsGransPissarra.width - 55,
                                                          pissarra.getDimensions().height - Parametres.dimensionsBotonsGransPissarra.height - 5),
                                                          pissarra),0);
                step = pissarra.getMObjectes().size()-2;
            }
            else {
                dealWithObjectes.creaMVector(vOrigen, true, lumesmvKeNom, Color.cyan, true, pissarra);
                step = pissarra.getMObjectes().size()-1;
            }
            // The OKBoto for CL_INVERSA is put in only after its sum exists. Both OK buttons use
            // the larger size and stand 55 pixels from the right edge instead of 5.
            if ( step == 3 ) {
                if ( variant != CL_DIRECTA ) {
                    pissarra.
                        getMObjectes().
                        setElementAt(new OKBoto(Parametres.dimensionsBotonsGransPissarra,
                                                Missatges.missatgesExercicis[2],
                                                Parametres.fontBotonsPissarra,
                                                1000,
                                                Rutines.CENTER,
                                                new Dimension(pissarra.getDimensions().width - Parametres.dimensionsBotonsGransPissarra.width - 55,
                                                              pissarra.getDimensions().height - Parametres.dimensionsBotonsGransPissarra.height - 5),
                                                              pissarra),0);
                }
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 3:
            // A positive first value of element 0 is the OK press. CL_DIRECTA then keeps the Regle
            // values in lambda as the chosen l and m, shows title 3 on a falsOKBoto and moves on
            // with size minus 1 = 4.
            if ( ((MObjecte)pissarra.getMObjectes().elementAt(0)).getValors()[0] > 0 ) {
                if ( variant == CL_DIRECTA ) {
                    lambda[0] = ((MObjecte)pissarra.getMObjectes().elementAt(r)).getValors()[0];
                    lambda[1] = ((MObjecte)pissarra.getMObjectes().elementAt(s)).getValors()[0];
                    pissarra.
                        getMObjectes().
                        setElementAt(new falsOKBoto(Parametres.dimensionsFalsosBotonsPissarra,
                                                    Missatges.missatgesLlicons[missatgesAskCombinacioLineal[3]],
                                                    Parametres.fontBotonsPissarra,
                                                    1000,
                                                    new Dimension(pissarra.getDimensions().width - Parametres.dimensionsFalsosBotonsPissarra.width - 55,
                                                                  pissarra.getDimensions().height - Parametres.dimensionsFalsosBotonsPissarra.height - 5),
                                                                  pissarra),0);
                    step = pissarra.getMObjectes().size()-1;
                    pissarra.paint(pissarra.getGraphics());
                    break;
                }
                else {
                    // CL_INVERSA stores u, v and the user's sum in vV[0..2] as the values to hold
                    // fixed. It then shows title 4 and adds the Regles at 4 and 5, both starting
                    // at 1.0, so size minus 2 is 6 - 2 = 4.
                    vV[0] = ((MObjecte)pissarra.getMObjectes().elementAt(i)).getValors();
                    vV[1] = ((MObjecte)pissarra.getMObjectes().elementAt(j)).getValors();
                    vV[2] = ((MObjecte)pissarra.getMObjectes().elementAt(q)).getValors();
                    pissarra.
                        getMObjectes().
                        setElementAt(new falsOKBoto(Parametres.dimensionsFalsosBotonsPissarra,
                                                    Missatges.missatgesLlicons[missatgesAskCombinacioLineal[4]],
                                                    Parametres.fontBotonsPissarra,
                                                    1000,
                                                    new Dimension(pissarra.getDimensions().width - Parametres.dimensionsFalsosBotonsPissarra.width - 55,
                                                                  pissarra.getDimensions().height - Parametres.dimensionsFalsosBotonsPissarra.height - 5),
                                                                  pissarra),0);
                    Regle regle = new Regle(new Dimension(50, pissarra.getDimensions().height / 2), lNom, new Dimension(50, pissarra.getDimensions().height), -5.0, 5.0, 1.0, true, false, pissarra);
                    regle.setValors(coeficients);
                    pissarra.addMObjecte(regle);
                    Regle regle1 = new Regle(new Dimension(pissarra.getDimensions().width-50, pissarra.getDimensions().height/2), mNom, new Dimension(50, pissarra.getDimensions().height), -5.0, 5.0, 1.0, false, false, pissarra);
                    regle1.setValors(coeficients);
                    pissarra.addMObjecte(regle1);
                    step = pissarra.getMObjectes().size()-2;
                    pissarra.paint(pissarra.getGraphics());
                    break;
                }
            }
            break;

        case 4:
            // CL_DIRECTA keeps the Regles on the l and m chosen at OK, undoing any move by writing
            // the stored value back into slot 0. It then waits for the user's sum, and step
            // becomes 5 once that sum is at index 5.
            if ( variant == CL_DIRECTA ) {
                coeficients[0] = ((MObjecte)pissarra.getMObjectes().elementAt(r)).getValors()[0];
                coeficients[1] = ((MObjecte)pissarra.getMObjectes().elementAt(s)).getValors()[0];
                if ( coeficients[0] != lambda[0] ) {
                    coeficients[0] = lambda[0];
                    ((MObjecte)pissarra.getMObjectes().elementAt(r)).setValors(coeficients);
                    pissarra.paint(pissarra.getGraphics());
                }
                // For the m Regle the stored m is also written into slot 0, the slot every Regle
                // value is read from.
                if ( coeficients[1] != lambda[1] ) {
                    coeficients[0] = lambda[1];
                    ((MObjecte)pissarra.getMObjectes().elementAt(s)).setValors(coeficients);
                    pissarra.paint(pissarra.getGraphics());
                }
                dealWithObjectes.creaMVector(vOrigen, true, lumesmvKeNom, Color.cyan, true, pissarra);
                step = pissarra.getMObjectes().size()-1;
            }
            else {
                // CL_INVERSA holds u, v and the user's sum at the values stored on OK, so only the
                // Regles can change. It moves to step 5 in the same call.
                antics[0] = ((MObjecte)pissarra.getMObjectes().elementAt(i)).getValors();
                antics[1] = ((MObjecte)pissarra.getMObjectes().elementAt(j)).getValors();
                antics[2] = ((MObjecte)pissarra.getMObjectes().elementAt(q)).getValors();
                if ( antics[0][0] != vV[0][0] || antics[0][1] != vV[0][1] ) {
                    ((MObjecte)pissarra.getMObjectes().elementAt(i)).setValors(vV[0]);
                    pissarra.paint(pissarra.getGraphics());
                }
                if ( antics[1][0] != vV[1][0] || antics[1][1] != vV[1][1] ) {
                    ((MObjecte)pissarra.getMObjectes().elementAt(j)).setValors(vV[1]);
                    pissarra.paint(pissarra.getGraphics());
                }
                if ( antics[2][0] != vV[2][0] || antics[2][1] != vV[2][1] ) {
                    ((MObjecte)pissarra.getMObjectes().elementAt(q)).setValors(vV[2]);
                    pissarra.paint(pissarra.getGraphics());
                }
                step = 5;
            }

            // Entering step 5 puts back an OKBoto: Missatges.missatgesExercicis[2] for CL_DIRECTA
            // and [1] for CL_INVERSA.
            if ( step == 5 ) {
                int t = 2;
                if ( variant == CL_INVERSA ) t = 1;
                pissarra.
                    getMObjectes().
                    setElementAt(new OKBoto(Parametres.dimensionsBotonsGransPissarra,
                                            Missatges.missatgesExercicis[t],
                                            Parametres.fontBotonsPissarra,
                                            1000,
                                            Rutines.CENTER,
                                            new Dimension(pissarra.getDimensions().width - Parametres.dimensionsBotonsGransPissarra.width - 55,
                                                          pissarra.getDimensions().height - Parametres.dimensionsBotonsGransPissarra.height - 5),
                                                          pissarra),0);
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 5:
            double lambdasol[] = new double[2];
            // The button's first value is read before the holding below; a positive value is the
            // final OK.
            lambdasol[0] = ((MObjecte)pissarra.getMObjectes().elementAt(0)).getValors()[0];
            // The same holding as in case 4 runs while waiting, so only the part being asked for
            // can change.
            if ( variant == CL_DIRECTA ) {
                coeficients[0] = ((MObjecte)pissarra.getMObjectes().elementAt(r)).getValors()[0];
                coeficients[1] = ((MObjecte)pissarra.getMObjectes().elementAt(s)).getValors()[0];
                if ( coeficients[0] != lambda[0] ) {
                    coeficients[0] = lambda[0];
                    ((MObjecte)pissarra.getMObjectes().elementAt(r)).setValors(coeficients);
                    pissarra.paint(pissarra.getGraphics());
                }
                if ( coeficients[1] != lambda[1] ) {
                    coeficients[0] = lambda[1];
                    ((MObjecte)pissarra.getMObjectes().elementAt(s)).setValors(coeficients);
                    pissarra.paint(pissarra.getGraphics());
                }
            }
            else {
                antics[0] = ((MObjecte)pissarra.getMObjectes().elementAt(i)).getValors();
                antics[1] = ((MObjecte)pissarra.getMObjectes().elementAt(j)).getValors();
                antics[2] = ((MObjecte)pissarra.getMObjectes().elementAt(q)).getValors();
                if ( antics[0][0] != vV[0][0] || antics[0][1] != vV[0][1] ) {
                    ((MObjecte)pissarra.getMObjectes().elementAt(i)).setValors(vV[0]);
                    pissarra.paint(pissarra.getGraphics());
                }
                if ( antics[1][0] != vV[1][0] || antics[1][1] != vV[1][1] ) {
                    ((MObjecte)pissarra.getMObjectes().elementAt(j)).setValors(vV[1]);
                    pissarra.paint(pissarra.getGraphics());
                }
                if ( antics[2][0] != vV[2][0] || antics[2][1] != vV[2][1] ) {
                    ((MObjecte)pissarra.getMObjectes().elementAt(q)).setValors(vV[2]);
                    pissarra.paint(pissarra.getGraphics());
                }
            }

            // l and m come from the Regles, and u, v and the user's sum from their objects. vV[3],
            // vV[4] and vV[5] become l·u, m·v and their sum. With l = 2, m = -1, u = (1, 0) and v
            // = (1, 1), these are (2, 0), (-1, -1) and (1, -1).
            if ( lambdasol[0] > 0 ) {
                lambda[0] = ((MObjecte)pissarra.getMObjectes().elementAt(r)).getValors()[0];
                lambda[1] = ((MObjecte)pissarra.getMObjectes().elementAt(s)).getValors()[0];
                vV[0] = ((MObjecte)pissarra.getMObjectes().elementAt(i)).getValors();
                vV[1] = ((MObjecte)pissarra.getMObjectes().elementAt(j)).getValors();
                vV[2] = ((MObjecte)pissarra.getMObjectes().elementAt(q)).getValors();
                vV[3][0] = lambda[0] * vV[0][0];
                vV[3][1] = lambda[0] * vV[0][1];
                vV[4][0] = lambda[1] * vV[1][0];
                vV[4][1] = lambda[1] * vV[1][1];
                vV[5][0] = vV[3][0] + vV[4][0];
                vV[5][1] = vV[3][1] + vV[4][1];
                // i and j stay 1 and 2. The objects there are replaced by blue lu and mv at
                // vOrigen; then u and v are appended at 6 and 7 in orange, and the correct sum at
                // 8 in yellow with lu and mv as its parents.
                i = 1;
                j = 2;
                // Els vectors u i v passen a ser lu i mv; afegeixo u, v i la suma correcta.
                pissarra.setMObjecteAt(new MVector(vV[3][0], vV[3][1], vOrigen, luNom, pissarra.getPxPerUnitat(), Color.blue, false, pissarra), i);
                pissarra.setMObjecteAt(new MVector(vV[4][0], vV[4][1], vOrigen, mvNom, pissarra.getPxPerUnitat(), Color.blue, false, pissarra), j);
                pissarra.addMObjecte(new MVector(vV[0][0], vV[0][1], vOrigen, uNom, pissarra.getPxPerUnitat(), Color.orange, true, pissarra));
                pissarra.addMObjecte(new MVector(vV[1][0], vV[1][1], vOrigen, vNom, pissarra.getPxPerUnitat(), Color.orange, true, pissarra));
                pissarra.addMObjecte(new MVector(vV[5][0], vV[5][1], vOrigen, lumesmvNom, pissarra.getPxPerUnitat(), Color.yellow, true, pissarra));
                MVector[] vectors = {((MVector)pissarra.getMObjectes().elementAt(i)),
                        ((MVector)pissarra.getMObjectes().elementAt(j))};
                ((MVector)pissarra.getMObjectes().elementAt(p)).setPares(vectors);
                // Examen:
                int examen = Rutines.examen(((MVector)pissarra.getMObjectes().elementAt(q)), ((MVector)pissarra.getMObjectes().elementAt(p)));
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.resultatsExercicis[examen]);
                // Rutines.examen compared the user's sum at q with the correct one at p = 8, and
                // its result names the title. Step 6 stops further grading.
                step = 6;
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 6:
            // Index layout after the final OK, the same for both variants: 6 and 7 are u and v, 8
            // is the correct sum, and 1 and 2 are lu and mv. q, r and s keep their variant values.
            int m1 = 6;
            int n1 = 7;
            int p1 = 8;
            int i1 = 1;
            int j1 = 2;
            // u, v, the user's sum, lu and mv are first put back to vV if they were dragged; only
            // the Regles and the correct sum at 8 can change what is computed.
            antics[0] = ((MObjecte)pissarra.getMObjectes().elementAt(m1)).getValors();
            antics[1] = ((MObjecte)pissarra.getMObjectes().elementAt(n1)).getValors();
            antics[2] = ((MObjecte)pissarra.getMObjectes().elementAt(q)).getValors();
            antics[3] = ((MObjecte)pissarra.getMObjectes().elementAt(i1)).getValors();
            antics[4] = ((MObjecte)pissarra.getMObjectes().elementAt(j1)).getValors();
            antics[5] = ((MObjecte)pissarra.getMObjectes().elementAt(p1)).getValors();
            coeficients[0] = ((MObjecte)pissarra.getMObjectes().elementAt(r)).getValors()[0];
            coeficients[1] = ((MObjecte)pissarra.getMObjectes().elementAt(s)).getValors()[0];
            // Si sóc on em vol l'usuari? Si no corregeixo.
            // Vectors u i v:
            if ( antics[0][0] != vV[0][0] || antics[0][1] != vV[0][1] ) {
                ((MObjecte)pissarra.getMObjectes().elementAt(m1)).setValors(vV[0]);
                pissarra.paint(pissarra.getGraphics());
            }
            if ( antics[1][0] != vV[1][0] || antics[1][1] != vV[1][1] ) {
                ((MObjecte)pissarra.getMObjectes().elementAt(n1)).setValors(vV[1]);
                pissarra.paint(pissarra.getGraphics());
            }
            if ( antics[2][0] != vV[2][0] || antics[2][1] != vV[2][1] ) {
                ((MObjecte)pissarra.getMObjectes().elementAt(q)).setValors(vV[2]);
                pissarra.paint(pissarra.getGraphics());
            }
            if ( antics[3][0] != vV[3][0] || antics[3][1] != vV[3][1] ) {
                ((MObjecte)pissarra.getMObjectes().elementAt(i1)).setValors(vV[3]);
                pissarra.paint(pissarra.getGraphics());
            }
            if ( antics[4][0] != vV[4][0] || antics[4][1] != vV[4][1] ) {
                ((MObjecte)pissarra.getMObjectes().elementAt(j1)).setValors(vV[4]);
                pissarra.paint(pissarra.getGraphics());
            }
            // Coeficients:
            if ( coeficients[0] != lambda[0] || coeficients[1] != lambda[1] ) {
                // A Regle move recomputes lu, mv and the sum. antics[5] is then read again so the
                // check below does not take this update for a drag of the sum.
                lambda[0] = coeficients[0];
                lambda[1] = coeficients[1];
                vV[3][0] = lambda[0] * vV[0][0];
                vV[3][1] = lambda[0] * vV[0][1];
                vV[4][0] = lambda[1] * vV[1][0];
                vV[4][1] = lambda[1] * vV[1][1];
                vV[5][0] = vV[3][0] + vV[4][0];
                vV[5][1] = vV[3][1] + vV[4][1];
                ((MObjecte)pissarra.getMObjectes().elementAt(i1)).setValors(vV[3]);
                ((MObjecte)pissarra.getMObjectes().elementAt(j1)).setValors(vV[4]);
                ((MObjecte)pissarra.getMObjectes().elementAt(p1)).setValors(vV[5]);
                antics[5] = ((MObjecte)pissarra.getMObjectes().elementAt(p1)).getValors();
                pissarra.paint(pissarra.getGraphics());
            }
            // Suma:
            if ( antics[5][0] != vV[5][0] || antics[5][1] != vV[5][1] ) {
                // A dragged correct sum gives new l and m through Rutines.vComponents against u
                // and v. lu and mv follow, and both Regles are set, each through slot 0 of
                // coeficients.
                vV[5][0] = antics[5][0];
                vV[5][1] = antics[5][1];
                lambda = Rutines.vComponents(vV[0], vV[1], vV[5]);
                vV[3][0] = lambda[0] * vV[0][0];  // Components vector lambdau
                vV[3][1] = lambda[0] * vV[0][1];
                vV[4][0] = lambda[1] * vV[1][0];  // Components vector mu·v
                vV[4][1] = lambda[1] * vV[1][1];
                ((MObjecte)pissarra.getMObjectes().elementAt(i1)).setValors(vV[3]);
                ((MObjecte)pissarra.getMObjectes().elementAt(j1)).setValors(vV[4]);
                coeficients[0] = lambda[0];
                ((MObjecte)pissarra.getMObjectes().elementAt(r)).setValors(coeficients);
                coeficients[0] = lambda[1];
                ((MObjecte)pissarra.getMObjectes().elementAt(s)).setValors(coeficients);
                pissarra.paint(pissarra.getGraphics());
            }
            break;

        default:

        }
    }


    /** Base, coordenades i components */
    public static void showBases(Pissarra pissarra) {

        // Scene flow: u, then v from vOrigen, and the two become a pair through setCompanyBase.
        // After that, each call lets the user add one more vector whose name shows its two
        // coefficients against u and v, and these names are kept up to date when u, v or the
        // vector move.
        int[] missatgesBases = Missatges.missatgesBases;

        int size;

        // Row k holds element k + 1 of the list, so valors[0] is u, valors[1] is v, and valors[2]
        // is the first added vector at index 3.
        double[][] valors = new double[20][2];

        if ( pissarra.getMObjectes().size() == 0 ) {
            step = 0;
            pissarra.getMObjectes().addElement(new falsOKBoto(Parametres.dimensionsFalsosBotonsPissarra,
                                       Missatges.missatgesLlicons[missatgesBases[0]],
                                       Parametres.fontBotonsPissarra,
                                       1000,
                                       new Dimension(pissarra.getDimensions().width - Parametres.dimensionsFalsosBotonsPissarra.width - 5,
                                                     pissarra.getDimensions().height - Parametres.dimensionsFalsosBotonsPissarra.height - 5),
                                       pissarra));
            pissarra.paint(pissarra.getGraphics());
        } // ELSE... switch.

        switch ( step ) {

        case 0:
            // Afegeixo el primer vector u:
            dealWithObjectes.creaMVector(vOrigen, false, uNom, Color.orange, true, pissarra);
            step = pissarra.getMObjectes().size()-1;
            if ( step > 0 ) {
                vOrigen = new Dimension(((MObjecte)pissarra.getMObjectes().elementAt(1)).getOrigen());
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.missatgesLlicons[missatgesBases[1]]);
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 1:
            // Afegeixo el segon vector: a partir de la punta del primer?
            dealWithObjectes.creaMVector(vOrigen, true, vNom, Color.orange, true, pissarra);
            step = pissarra.getMObjectes().size()-1;
            // u and v are registered with each other and their components stored. From now on
            // vV[k] mirrors element k + 1, just as valors does.
            if ( step == 2 ) {
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.missatgesLlicons[missatgesBases[2]]);
                ((MVector)pissarra.getMObjectes().elementAt(1)).setCompanyBase(((MVector)pissarra.getMObjectes().elementAt(2)));
                ((MVector)pissarra.getMObjectes().elementAt(2)).setCompanyBase(((MVector)pissarra.getMObjectes().elementAt(1)));
                vV[0] = ((MObjecte)pissarra.getMObjectes().elementAt(1)).getValors();
                vV[1] = ((MObjecte)pissarra.getMObjectes().elementAt(2)).getValors();
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 2:
            size = pissarra.getMObjectes().size();
            for ( int i=1; i < size; i++ ) {
                valors[i-1] = ((MObjecte)pissarra.getMObjectes().elementAt(i)).getValors();
            }
            // Priority: u, then v, then each added vector. A change of u or v renames every added
            // vector, because all their coefficients depend on the pair; a moved added vector
            // renames only itself.
            if ( vV[0][0] != valors[0][0] || vV[0][1] != valors[0][1] ) {
                // Sóc on em vol l'usuari? Si no corregeixo.
                vV[0][0] = valors[0][0];
                vV[0][1] = valors[0][1];
                // Components...
                for ( int i=3; i < size; i++ ) {
                    // lambdamu[0] is only scratch here; text[1] and text[2] take the coefficients
                    // formatted by Rutines.doubleToString with 2 decimals.
                    lambdamu[0] = Rutines.vComponents(vV[0], vV[1], vV[i-1]);
                    String[] text = {"components","0","0"};
                    text[1] = new String(Rutines.doubleToString(lambdamu[0][0], 2));
                    text[2] = new String(Rutines.doubleToString(lambdamu[0][1], 2));
                    ((MObjecte)pissarra.getMObjectes().elementAt(i)).setNom(text);
                }
                pissarra.paint(pissarra.getGraphics());
            }
            else {
                if ( vV[1][0] != valors[1][0] || vV[1][1] != valors[1][1] ) {
                    vV[1][0] = valors[1][0];
                    vV[1][1] = valors[1][1];
                    // Components...
                    for ( int i=3; i < size; i++ ) {
                        lambdamu[0] = Rutines.vComponents(vV[0], vV[1], vV[i-1]);
                        String[] text = {"components","0","0"};
                        text[1] = new String(Rutines.doubleToString(lambdamu[0][0], 2));
                        text[2] = new String(Rutines.doubleToString(lambdamu[0][1], 2));
                        ((MObjecte)pissarra.getMObjectes().elementAt(i)).setNom(text);
                    }
                    pissarra.paint(pissarra.getGraphics());
                }
                else {
                    for ( int i=3; i < size; i++ ) {
                        if ( vV[i-1][0] != valors[i-1][0] || vV[i-1][1] != valors[i-1][1] ) {
                            vV[i-1][0] = valors[i-1][0];
                            vV[i-1][1] = valors[i-1][1];
                            lambdamu[0] = Rutines.vComponents(vV[0], vV[1], vV[i-1]);
                            String[] text = {"components","0","0"};
                            text[1] = new String(Rutines.doubleToString(lambdamu[0][0], 2));
                            text[2] = new String(Rutines.doubleToString(lambdamu[0][1], 2));
                            ((MObjecte)pissarra.getMObjectes().elementAt(i)).setNom(text);
                            pissarra.paint(pissarra.getGraphics());
                        }
                    }
                }
            }
            // A new vector may be added while the list has fewer than 20 objects. At the largest
            // size that gets here, 19, the new vector is stored in vV[18], so vV and valors stay
            // within their 20 rows.
            if ( size < 20 ) {
                dealWithObjectes.creaMVector(vOrigen, true, compNom, Color.cyan, true, pissarra);
                // The list passes size only when creaMVector has added an object. The new vector
                // at index size is then stored and named with its coefficients, and the title
                // moves to its last text.
                if ( pissarra.getMObjectes().size() > size ) {
                    vV[size-1] = ((MObjecte)pissarra.getMObjectes().elementAt(size)).getValors();
                    lambdamu[0] = Rutines.vComponents(vV[0], vV[1], vV[size-1]);
                    String[] text = {"components","0","0"};
                    text[1] = Rutines.doubleToString(lambdamu[0][0], 2);
                    text[2] = Rutines.doubleToString(lambdamu[0][1], 2);
                    ((MObjecte)pissarra.getMObjectes().elementAt(size)).setNom(text);
                    ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.missatgesLlicons[missatgesBases[3]]);
                    pissarra.paint(pissarra.getGraphics());
                }
            }
            break;

        default:

        }
    }


    /** Aplicacions lineals */
    public static void showAplicacioLineal(Pissarra pissarra) {

        // Scene flow: u and v form a base; then T(u) is added with two Regles for its components
        // against u and v, then T(v) with two more. From then on the user may add vectors x_i,
        // each with its image T(x_i). Moving any vector, image or Regle recomputes the rest
        // through matriuTuv, matriuTij and uv2ij. This scene sets no hints.
        int[] missatgesAplicacioLineal = Missatges.missatgesAplicacioLineal;

        // punts uses the same rows as vV: rows 0 to 3 are u, v, T(u) and T(v), and each row k from
        // 4 on is element k + 5.
        double[][] punts = new double[20][2];
        double[][] mat = new double[2][2];
        double[] coef = new double[2];

        if ( pissarra.getMObjectes().size() == 0 ) {
            step = 0;
            pissarra.getMObjectes().addElement(new falsOKBoto(Parametres.dimensionsFalsosBotonsPissarra,
                                       Missatges.missatgesLlicons[missatgesAplicacioLineal[0]],
                                       Parametres.fontBotonsPissarra,
                                       1000,
                                       new Dimension(pissarra.getDimensions().width - Parametres.dimensionsFalsosBotonsPissarra.width - 5,
                                                     pissarra.getDimensions().height - Parametres.dimensionsFalsosBotonsPissarra.height - 5),
                                       pissarra));
            pissarra.paint(pissarra.getGraphics());
        } // ELSE..., switch.

        switch ( step ) {

        case 0:
            // Afegeixo el primer vector u:
            dealWithObjectes.creaMVector(vOrigen, false, uNom, Color.orange, false, pissarra);
            step = pissarra.getMObjectes().size()-1;
            if ( step > 0 ) {
                vOrigen = new Dimension(((MObjecte)pissarra.getMObjectes().elementAt(1)).getOrigen());
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.missatgesLlicons[missatgesAplicacioLineal[1]]);
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 1:
            // Afegeixo el segon vector: a partir de la punta del primer?
            dealWithObjectes.creaMVector(vOrigen, true, vNom, Color.orange, false, pissarra);
            step = pissarra.getMObjectes().size()-1;
            // u at 1 and v at 2 become each other's setCompanyBase partner, as in showBases.
            if ( step == 2 ) {
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.missatgesLlicons[missatgesAplicacioLineal[2]]);
                ((MVector)pissarra.getMObjectes().elementAt(1)).setCompanyBase(((MVector)pissarra.getMObjectes().elementAt(2)));
                ((MVector)pissarra.getMObjectes().elementAt(2)).setCompanyBase(((MVector)pissarra.getMObjectes().elementAt(1)));
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 2:
            // Creo el vector T(u), lliure i amb components x, y:
            dealWithObjectes.creaMVector(vOrigen, true, TuNom, Color.cyan, false, pissarra);
            step = pissarra.getMObjectes().size()-1;
            // T(u) is at 3. Its components against u and v are the start values of both Regles,
            // placed at (130, 35) and (130, 75), which become elements 4 and 5.
            if ( step == 3 ) {
                vV[0] = ((MObjecte)pissarra.getMObjectes().elementAt(1)).getValors();
                vV[1] = ((MObjecte)pissarra.getMObjectes().elementAt(2)).getValors();
                vV[2] = ((MObjecte)pissarra.getMObjectes().elementAt(3)).getValors();
                lambdamu[0] = Rutines.vComponents(vV[0], vV[1], vV[2]);
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.missatgesLlicons[missatgesAplicacioLineal[3]]);
                // Afegeixo dues regles:
                Regle regle = new Regle(new Dimension(130, 35), uXYNom[0], new Dimension(260, 40), -6.0, 6.0, 2.0, true, true, pissarra);
                Regle regle1 = new Regle(new Dimension(130, 75), uXYNom[1], new Dimension(260, 40), -6.0, 6.0, 2.0, true, true, pissarra);
                coef[0] = lambdamu[0][0];
                regle.setValors(coef);
                coef[0] = lambdamu[0][1];
                regle1.setValors(coef);
                pissarra.addMObjecte(regle);
                pissarra.addMObjecte(regle1);
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 3:
            // Case 3 first repairs T(u) and its Regles, then keeps offering the creation of T(v)
            // on every call.
            punts[0] = ((MObjecte)pissarra.getMObjectes().elementAt(1)).getValors();
            punts[1] = ((MObjecte)pissarra.getMObjectes().elementAt(2)).getValors();
            punts[2] = ((MObjecte)pissarra.getMObjectes().elementAt(3)).getValors();
            mat[0][0] = ((MObjecte)pissarra.getMObjectes().elementAt(4)).getValors()[0];  // Coeficient de la primera regle
            mat[0][1] = ((MObjecte)pissarra.getMObjectes().elementAt(5)).getValors()[0];  // Coeficient de la segona regle
            // Priority: u, v, T(u), then the Regles. If u or v moved, T(u) is rebuilt from the
            // Regle values a and b as a·u + b·v. For example, a = 2, b = 1, u = (1, 0) and v = (0,
            // 1) give (2, 1).
            if ( punts[0][0] != vV[0][0] || punts[0][1] != vV[0][1] ) {
                // Sóc on em vol l'usuari? Si no corregeixo.
                // Primer vector:
                vV[0][0] = punts[0][0];
                vV[0][1] = punts[0][1];
                // Components de T(u):
                vV[2][0] = mat[0][0] * vV[0][0] + mat[0][1] * vV[1][0];
                vV[2][1] = mat[0][0] * vV[0][1] + mat[0][1] * vV[1][1];
                ((MObjecte)pissarra.getMObjectes().elementAt(3)).setValors(vV[2]);
                pissarra.paint(pissarra.getGraphics());
            }
            else {
                if ( punts[1][0] != vV[1][0] || punts[1][1] != vV[1][1] ) {
                    vV[1][0] = punts[1][0];
                    vV[1][1] = punts[1][1];
                    // Components de T(u):
                    vV[2][0] = mat[0][0] * vV[0][0] + mat[0][1] * vV[1][0];
                    vV[2][1] = mat[0][0] * vV[0][1] + mat[0][1] * vV[1][1];
                    ((MObjecte)pissarra.getMObjectes().elementAt(3)).setValors(vV[2]);
                    pissarra.paint(pissarra.getGraphics());
                }
                else {
                    // T(u) dragged: its new components against u and v are written back to the two
                    // Regles, so the Regles keep describing T(u).
                    if ( punts[2][0] != vV[2][0] || punts[2][1] != vV[2][1] ) {
                        vV[2][0] = punts[2][0];
                        vV[2][1] = punts[2][1];
                        // Components de T(u) a la base uv:
                        lambdamu[0] = Rutines.vComponents(vV[0], vV[1], vV[2]);
                        coef[0] = lambdamu[0][0];
                        ((MObjecte)pissarra.getMObjectes().elementAt(4)).setValors(coef);
                        coef[0] = lambdamu[0][1];
                        ((MObjecte)pissarra.getMObjectes().elementAt(5)).setValors(coef);
                        pissarra.paint(pissarra.getGraphics());
                    }
                    else {
                        // Regles moved: lambdamu[0] takes their values, and T(u) is rebuilt from
                        // them.
                        if ( mat[0][0] != lambdamu[0][0] || mat[0][1] != lambdamu[0][1] ) {
                            // Components de T(u) a la base uv:
                            lambdamu[0][0] = mat[0][0];
                            lambdamu[0][1] = mat[0][1];
                            // Components de T(u):
                            vV[2][0] = mat[0][0] * vV[0][0] + mat[0][1] * vV[1][0];
                            vV[2][1] = mat[0][0] * vV[0][1] + mat[0][1] * vV[1][1];
                            ((MObjecte)pissarra.getMObjectes().elementAt(3)).setValors(vV[2]);
                            pissarra.paint(pissarra.getGraphics());
                        }
                    }
                }
            }

            // Creo el vector T(v), lliure i amb components x, y:
            dealWithObjectes.creaMVector(vOrigen, true, TvNom, Color.cyan, false, pissarra);
            // T(v) becomes element 6, after the two Regles, so size minus 3 gives 7 - 3 = 4 once
            // it exists. Until then step stays 3 and case 3 repeats.
            step = pissarra.getMObjectes().size()-3;
            if ( step == 4 ) {
                vV[0] = ((MObjecte)pissarra.getMObjectes().elementAt(1)).getValors();
                vV[1] = ((MObjecte)pissarra.getMObjectes().elementAt(2)).getValors();
                vV[2] = ((MObjecte)pissarra.getMObjectes().elementAt(3)).getValors();
                vV[3] = ((MObjecte)pissarra.getMObjectes().elementAt(6)).getValors();
                lambdamu[0] = Rutines.vComponents(vV[0], vV[1], vV[2]);
                // Both images are turned into coordinates against u and v, lambdamu[0] for T(u)
                // and lambdamu[1] for T(v). Below, uv2ij takes u and v as columns: for u = (1, 1)
                // and v = (0, 2) it is [[1, 0], [1, 2]]. matriuTuv takes the two coordinate pairs
                // as columns, and matriuTij is formed from them.
                lambdamu[1] = Rutines.vComponents(vV[0], vV[1], vV[3]);
                // Matrius de canvi de base:
                uv2ij[0][0] = vV[0][0];
                uv2ij[1][0] = vV[0][1];
                uv2ij[0][1] = vV[1][0];
                uv2ij[1][1] = vV[1][1];
                // Matriu T a la base uv:
                matriuTuv[0][0] = lambdamu[0][0];
                matriuTuv[1][0] = lambdamu[0][1];
                matriuTuv[0][1] = lambdamu[1][0];
                matriuTuv[1][1] = lambdamu[1][1];
                // Matriu T a la base ij:
                matriuTij = Rutines.producteMatrius(uv2ij, Rutines.producteMatrius(matriuTuv, Rutines.matriuInversa(uv2ij)));
                ((MObjecte)pissarra.getMObjectes().elementAt(0)).setNom(Missatges.missatgesLlicons[missatgesAplicacioLineal[4]]);
                // The T(v) Regles sit at (390, 35) and (390, 75) and become elements 7 and 8,
                // starting from column 1 of matriuTuv.
                Regle regle = new Regle(new Dimension(390, 35), vXYNom[0], new Dimension(260, 40), -6.0, 6.0, 2.0, true, true, pissarra);
                Regle regle1 = new Regle(new Dimension(390, 75), vXYNom[1], new Dimension(260, 40), -6.0, 6.0, 2.0, true, true, pissarra);
                coef[0] = matriuTuv[0][1];
                regle.setValors(coef);
                coef[0] = matriuTuv[1][1];
                regle1.setValors(coef);
                pissarra.addMObjecte(regle);
                pissarra.addMObjecte(regle1);
                pissarra.paint(pissarra.getGraphics());
                break;
            }
            break;

        case 4:
            punts[0] = ((MObjecte)pissarra.getMObjectes().elementAt(1)).getValors();
            punts[1] = ((MObjecte)pissarra.getMObjectes().elementAt(2)).getValors();
            punts[2] = ((MObjecte)pissarra.getMObjectes().elementAt(3)).getValors();
            punts[3] = ((MObjecte)pissarra.getMObjectes().elementAt(6)).getValors();
            int size = pissarra.getMObjectes().size();
            // Each added pair has x at an odd index i and its image at i + 1, held in punts[i -
            // 5]. So x_0 at 9 maps to row 4 and T(x_0) at 10 to row 5.
            for ( int i=9; i < size; i++ ) punts[i-5] = ((MObjecte)pissarra.getMObjectes().elementAt(i)).getValors();
            // mat holds the Regle values by vector, not by matrix column: mat[0] is T(u)'s pair
            // from 4 and 5, and mat[1] is T(v)'s pair from 7 and 8. They are compared with columns
            // 0 and 1 of matriuTuv.
            mat[0][0] = ((MObjecte)pissarra.getMObjectes().elementAt(4)).getValors()[0];  // Coeficients de T(u)
            mat[0][1] = ((MObjecte)pissarra.getMObjectes().elementAt(5)).getValors()[0];
            mat[1][0] = ((MObjecte)pissarra.getMObjectes().elementAt(7)).getValors()[0];  // Coeficients de T(v)
            mat[1][1] = ((MObjecte)pissarra.getMObjectes().elementAt(8)).getValors()[0];
            // Priority: u, v, T(u), T(v), the T(u) Regles, the T(v) Regles, then the pairs x_i,
            // T(x_i); one branch runs per call.
            if ( punts[0][0] != vV[0][0] || punts[0][1] != vV[0][1] ) {
                // Sóc on em vol l'usuari? Si no corregeixo.
                // Primer vector:
                vV[0][0] = punts[0][0];
                vV[0][1] = punts[0][1];
                // u moved: only its column of uv2ij changes, and matriuTuv is recomputed from the
                // unchanged matriuTij, so the map on i and j stays the same. T(u) becomes
                // matriuTij·u, and all four Regles show the new coordinates.
                uv2ij[0][0] = vV[0][0];
                uv2ij[1][0] = vV[0][1];
                // Matriu T a la base uv:
                matriuTuv = Rutines.producteMatrius(Rutines.matriuInversa(uv2ij), Rutines.producteMatrius(matriuTij, uv2ij));
                vV[2] = Rutines.producteMatriuVector(matriuTij, vV[0]);
                ((MObjecte)pissarra.getMObjectes().elementAt(3)).setValors(vV[2]);
                coef[0] = matriuTuv[0][0];
                ((MObjecte)pissarra.getMObjectes().elementAt(4)).setValors(coef);
                coef[0] = matriuTuv[1][0];
                ((MObjecte)pissarra.getMObjectes().elementAt(5)).setValors(coef);
                coef[0] = matriuTuv[0][1];
                ((MObjecte)pissarra.getMObjectes().elementAt(7)).setValors(coef);
                coef[0] = matriuTuv[1][1];
                ((MObjecte)pissarra.getMObjectes().elementAt(8)).setValors(coef);
                pissarra.paint(pissarra.getGraphics());
            }
            else {
                if ( punts[1][0] != vV[1][0] || punts[1][1] != vV[1][1] ) {
                    vV[1][0] = punts[1][0];
                    vV[1][1] = punts[1][1];
                    // v moved: the same happens with column 1, and T(v) at 6 becomes matriuTij·v.
                    uv2ij[0][1] = vV[1][0];
                    uv2ij[1][1] = vV[1][1];
                    matriuTuv = Rutines.producteMatrius(Rutines.matriuInversa(uv2ij), Rutines.producteMatrius(matriuTij, uv2ij));
                    vV[3] = Rutines.producteMatriuVector(matriuTij, vV[1]);
                    ((MObjecte)pissarra.getMObjectes().elementAt(6)).setValors(vV[3]);
                    coef[0] = matriuTuv[0][0];
                    ((MObjecte)pissarra.getMObjectes().elementAt(4)).setValors(coef);
                    coef[0] = matriuTuv[1][0];
                    ((MObjecte)pissarra.getMObjectes().elementAt(5)).setValors(coef);
                    coef[0] = matriuTuv[0][1];
                    ((MObjecte)pissarra.getMObjectes().elementAt(7)).setValors(coef);
                    coef[0] = matriuTuv[1][1];
                    ((MObjecte)pissarra.getMObjectes().elementAt(8)).setValors(coef);

                    pissarra.paint(pissarra.getGraphics());
                }
                else {
                    // T(u) dragged: column 0 of matriuTuv takes its coordinates and matriuTij is
                    // rebuilt. Each image at even index 10, 12, … is then recomputed from the x at
                    // i - 1, read from punts[i - 6].
                    if ( punts[2][0] != vV[2][0] || punts[2][1] != vV[2][1] ) {
                        vV[2][0] = punts[2][0];
                        vV[2][1] = punts[2][1];
                        // Components de T(u) a la base uv:
                        lambdamu[0] = Rutines.vComponents(vV[0], vV[1], vV[2]);
                        matriuTuv[0][0] = lambdamu[0][0];
                        matriuTuv[1][0] = lambdamu[0][1];
                        // Matriu T a la base ij:
                        matriuTij = Rutines.producteMatrius(uv2ij, Rutines.producteMatrius(matriuTuv, Rutines.matriuInversa(uv2ij)));
                        for ( int i=10; i < size; i+=2 ) {
                            vV[i-5] = Rutines.producteMatriuVector(matriuTij, punts[i-6]);
                            ((MObjecte)pissarra.getMObjectes().elementAt(i)).setValors(vV[i-5]);
                        }
                        coef[0] = matriuTuv[0][0];
                        ((MObjecte)pissarra.getMObjectes().elementAt(4)).setValors(coef);
                        coef[0] = matriuTuv[1][0];
                        ((MObjecte)pissarra.getMObjectes().elementAt(5)).setValors(coef);
                        pissarra.paint(pissarra.getGraphics());
                    }
                    else {
                        // T(v) dragged: the same happens with column 1 and the Regles at 7 and 8.
                        if ( punts[3][0] != vV[3][0] || punts[3][1] != vV[3][1] ) {
                            vV[3][0] = punts[3][0];
                            vV[3][1] = punts[3][1];
                            // Components de T(v) a la base uv:
                            lambdamu[1] = Rutines.vComponents(vV[0], vV[1], vV[3]);
                            matriuTuv[0][1] = lambdamu[1][0];
                            matriuTuv[1][1] = lambdamu[1][1];
                            // Matriu T a la base ij:
                            matriuTij = Rutines.producteMatrius(uv2ij, Rutines.producteMatrius(matriuTuv, Rutines.matriuInversa(uv2ij)));
                            for ( int i=10; i < size; i+=2 ) {
                                vV[i-5] = Rutines.producteMatriuVector(matriuTij, punts[i-6]);
                                ((MObjecte)pissarra.getMObjectes().elementAt(i)).setValors(vV[i-5]);
                            }
                            coef[0] = matriuTuv[0][1];
                            ((MObjecte)pissarra.getMObjectes().elementAt(7)).setValors(coef);
                            coef[0] = matriuTuv[1][1];
                            ((MObjecte)pissarra.getMObjectes().elementAt(8)).setValors(coef);
                            pissarra.paint(pissarra.getGraphics());
                        }
                        else {
                            // T(u) Regles moved: column 0 of matriuTuv takes their values,
                            // matriuTij is rebuilt, and T(u), T(v) and every image are recomputed
                            // from it.
                            if ( mat[0][0] != matriuTuv[0][0] || mat[0][1] != matriuTuv[1][0] ) {
                                // Casos Tu:
                                matriuTuv[0][0] = mat[0][0];
                                matriuTuv[1][0] = mat[0][1];
                                // Matriu T a la base ij:
                                matriuTij = Rutines.producteMatrius(uv2ij, Rutines.producteMatrius(matriuTuv, Rutines.matriuInversa(uv2ij)));
                                vV[2] = Rutines.producteMatriuVector(matriuTij, vV[0]);
                                vV[3] = Rutines.producteMatriuVector(matriuTij, vV[1]);
                                ((MObjecte)pissarra.getMObjectes().elementAt(3)).setValors(vV[2]);
                                ((MObjecte)pissarra.getMObjectes().elementAt(6)).setValors(vV[3]);
                                for ( int i=10; i < size; i+=2 ) {
                                    vV[i-5] = Rutines.producteMatriuVector(matriuTij, punts[i-6]);
                                    ((MObjecte)pissarra.getMObjectes().elementAt(i)).setValors(vV[i-5]);
                                }
                                pissarra.paint(pissarra.getGraphics());
                            }
                            else {
                                // T(v) Regles moved: the same happens with column 1.
                                if ( mat[1][0] != matriuTuv[0][1] || mat[1][1] != matriuTuv[1][1] ) {
                                    // Casos Tv:
                                    matriuTuv[0][1] = mat[1][0];
                                    matriuTuv[1][1] = mat[1][1];
                                    // Matriu T a la base ij:
                                    matriuTij = Rutines.producteMatrius(uv2ij, Rutines.producteMatrius(matriuTuv, Rutines.matriuInversa(uv2ij)));
                                    for ( int i=10; i < size; i+=2 ) {
                                        vV[i-5] = Rutines.producteMatriuVector(matriuTij, punts[i-6]);
                                        ((MObjecte)pissarra.getMObjectes().elementAt(i)).setValors(vV[i-5]);
                                    }
                                    vV[2] = Rutines.producteMatriuVector(matriuTij, vV[0]);
                                    vV[3] = Rutines.producteMatriuVector(matriuTij, vV[1]);
                                    ((MObjecte)pissarra.getMObjectes().elementAt(3)).setValors(vV[2]);
                                    ((MObjecte)pissarra.getMObjectes().elementAt(6)).setValors(vV[3]);
                                    pissarra.paint(pissarra.getGraphics());
                                }
                                else {
                                    // Parells x_i, T(x_i):
                                    for ( int i=9; i < size; i+=2 ) {
                                        // Nothing else moved: for each pair, a dragged image is
                                        // reset to vV, and a moved x gets its image recomputed as
                                        // matriuTij times its new components.
                                        if ( punts[i-5][0] == vV[i-5][0] && punts[i-5][1] == vV[i-5][1] ) {
                                            if ( punts[i-5+1][0] != vV[i-5+1][0] || punts[i-5+1][1] != vV[i-5+1][1] ) {
                                                ((MObjecte)pissarra.getMObjectes().elementAt(i+1)).setValors(vV[i-5+1]);
                                                pissarra.paint(pissarra.getGraphics());
                                            }
                                        }
                                        else {
                                            vV[i-5][0] = punts[i-5][0];
                                            vV[i-5][1] = punts[i-5][1];
                                            vV[i-5+1] = Rutines.producteMatriuVector(matriuTij, vV[i-5]);
                                            ((MObjecte)pissarra.getMObjectes().elementAt(i+1)).setValors(vV[i-5+1]);
                                            pissarra.paint(pissarra.getGraphics());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Pairs are added while the list has fewer than 25 elements. Sizes go 9, 11, …, 23, so
            // the last pair uses vV[18] and vV[19] and punts rows up to 19.
            if ( size < 25 ) {
                // Nou vector x_i i la seva imatge T(x_i):
                String[] nom = {"subindex","x","",""};
                // The subscript is (size - 9) / 2: 0 for the first pair at size 9, 1 at size 11,
                // and 7 at size 23.
                nom[2] = Integer.toString((size-9) / 2);
                dealWithObjectes.creaMVector(vOrigen, true, nom, Color.orange, true, pissarra);
                if ( pissarra.getMObjectes().size() > size ) {
                    // The new x is at index size; its image, computed as matriuTij·x, is added
                    // right after it at size + 1.
                    vV[size-5] = ((MObjecte)pissarra.getMObjectes().elementAt(size)).getValors();
                    vV[size+1-5] = Rutines.producteMatriuVector(matriuTij, vV[size-5]);
                    String[] nom1 = {"subindex","T(x","",")"};
                    nom1[2] = Integer.toString((size-9) / 2);
                    MVector vector = new MVector(vV[size-5+1][0], vV[size-5+1][1], vOrigen, nom1, pissarra.getPxPerUnitat(), Color.cyan, true, pissarra);
                    // From the third pair on (size 13 or more) the parents are rewired. The
                    // previous x gets its own predecessor and the new x as parents, and the new x
                    // gets the previous x and x_0 at 9. The images are linked the same way, ending
                    // with T(x_0) at 10. At size 13, for example, x_1 gets {x_0, x_2} and x_2 gets
                    // {x_1, x_0}.
                    if ( size > 12 ) {
                        MVector vector1 = ((MVector)pissarra.getMObjectes().elementAt(size-4));
                        MVector vector2 = ((MVector)pissarra.getMObjectes().elementAt(size-2));
                        MVector vector3 = ((MVector)pissarra.getMObjectes().elementAt(size-3));
                        MVector vector4 = ((MVector)pissarra.getMObjectes().elementAt(size-1));
                        MVector vector5 = ((MVector)pissarra.getMObjectes().elementAt(size));
                        MVector[] vectors1 = {vector1, vector5};
                        MVector[] vectors2 = {vector2, ((MVector)pissarra.getMObjectes().elementAt(9))};
                        MVector[] vectors3 = {vector3, vector};
                        MVector[] vectors4 = {vector4, ((MVector)pissarra.getMObjectes().elementAt(10))};
                        vector2.setPares(vectors1);
                        vector5.setPares(vectors2);
                        vector4.setPares(vectors3);
                        vector.setPares(vectors4);
                    }
                    pissarra.addMObjecte(vector);
                    pissarra.paint(pissarra.getGraphics());
                }
            }
            break;

        default:
        }
    }

} /* Final de la classe Schedule */
