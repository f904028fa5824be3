/**
 * Holds every user-visible text of the vector lessons as constant tables, with one translation per
 * column in the order Catalan, English, Spanish, French, as the language-label rows show. A caller
 * picks a row and then reads the column of the current language. The int arrays store no text
 * themselves: each one is a sequence of row indexes into missatgesLlicons or missatgesHints, so
 * several lessons reuse the same prompt or hint. Because of this indirection, reordering or
 * inserting rows in the text tables changes what every index sequence points to.
 */
public final class Missatges
{
	// missatges del titol general
	
	public static final String [] titolGeneral = {
		"Tauler de vectors plans, v.1.2, 2000. Jordi Vila, jvila@escola.example",
		"Plane Vectors Workshop, v.1.2, 2000. Jordi Vila, jvila@escola.example",
		"Taller de vectores planos, v.1.2, 2000. Jordi Vila, jvila@escola.example",
		"Atélier de vecteurs du plan, v.1.2, 2000. Jordi Vila, jvila@escola.example"
	};
	
	// missatges del titol dels suggeriments
	
	public static final String [] titolHints = {
		"Suggeriment:", "Hint:", "Sugerencia:",	"Suggestion:"
	};
	
	// text del label idioma
	
	public static final String [][] missatgesLabelIdioma = {
		{"Idioma:", "Language:", "Idioma:", "Langue:"},
		{"Català", "Catalan", "Catalán", "Catalan"},
		{"Anglès", "English", "Inglés", "Anglais"},
		{"Espanyol", "Spanish", "Español", "Espagnol"},
		{"Francès", "French", "Francés", "Francais"}
	};

	// text del label edicio
	
	public static final String [][] missatgesLabelEdicio = {
		{"Edició:", "Edit:", "Edición:", "Édition:"},
		{"Seleccionar", "Select", "Seleccionar", "Sélectioner"},
		{"Traslladar", "Move", "Trasladar", "Traslader"},
		{"Esborrar", "Erase", "Eliminar", "Éffacer"}
	};
	
	// labels dels llicons
	
	public static final String [][] titolLlicons = {
		{"1.1. Vectors lliures", "1.1. Free vectors", "1.1. Vectores libres", "1.1. Vecteurs libres"},		
		{"1.2. Ho has entès bé?", "1.2. Did you understand?", "1.2. ¿Lo entendiste bien?", "1.2. Comprenez-vous?"},
		{"2.1. Sumes", "2.1. Adding", "2.1. Sumas", "2.1. Sommes"},
		{"2.2. Sumes", "2.2. Adding", "2.2. Sumas", "2.2. Sommes"},
		{"2.3. Sumes", "2.3. Adding", "2.3. Sumas", "2.3. Sommes"},
		{"2.4. Saps sumar?", "2.4. Can you add?", "2.4. Sabes sumar?", "2.4. Savez vous sommer?"},
		{"2.5. Saps sumar? (una mica més difícil)", "2.5. Can you add? (a bit more difficult)", "2.5. ¿Sabes sumar? (un poco más difícil)", "2.5. Savez vous sommer? (un peu plus difficile)"},
		{"3.1. Productes per escalars (nombres)", "3.1. Multipliying by scalars (numbers)", "3.1. Productos por escalares (números)", "3.1. Produits par scalaires (nombres)"},
		{"3.2. Ja saps multiplicar per escalars?", "3.2. Can you multiply by scalars?", "3.2. ¿Ya sabes multiplicar por escalares?", "3.2. Savez vous multiplier par scalaires?"},
		{"3.3. Ja saps multiplicar per escalars?", "3.3. Can you multiply by scalars?", "3.3. ¿Ya sabes multiplicar por escalares?", "3.3. Savez vous multiplier par scalaires?"},
		{"4.1. Combinacions lineals", "4.1. Linear combinations", "4.1. Combinaciones lineales", "4.1. Combinations linéaires"},
		{"4.2. Ho has entès bé?", "4.2. Did you understand?", "4.2. ¿Lo entendiste bien?", "4.2. Comprenez-vous?"},
		{"4.3. Ho has entès bé? (una mica més difícil)", "4.3. Did you understand? (a bit more difficult)", "4.3. ¿Lo entendiste bien? (un poco más difícil)", "4.3. Comprenez-vous? (un peu plus difficile)"},
		{"5. Bases", "5. Bases", "5. Bases", "5. Bases"},
		{"6. Aplicacions lineals", "6. Linear functions", "6. Aplicaciones lineales", "6. Applications linéaires"}
	};
	
	// indexs dins missatgesLlicons dels missatges de cada llico
	
	public static final int [] missatgesVectors = {0, 1, 2};
	/**
	 * Sequence {0, 3} reads, in English, "Draw a vector" and then "Draw another instance of it".
	 */
	public static final int [] missatgesAskVectors = {0, 3};
	
	/**
	 * Traced through missatgesLlicons, {0, 4, 5} gives "Draw a vector", "Draw another vector",
	 * "Here you are the sum!".
	 */
	public static final int [] missatgesSuma = {0, 4, 5};
	/**
	 * Same opening as missatgesSuma, but the last index 6 asks the user to "Draw the sum vector"
	 * instead of showing it.
	 */
	public static final int [] missatgesAskSuma = {0, 4, 6};
	
	/**
	 * Index 7 follows the first prompt and asks the user to change the scalar with the cursor.
	 */
	public static final int [] missatgesMultEscalarsRegle = {0, 7};
	/**
	 * Reads as "Draw a vector", "Choose a scalar with the rule cursor", "Draw the product vector",
	 * and then row 0 again for the last two positions.
	 */
	public static final int [] missatgesAskMultEscalars = {0, 14, 15, 0, 0};

	/**
	 * Two vectors are drawn (0, 4), then index 8 asks for the linear combination and index 9 asks
	 * for the two scalars to be changed.
	 */
	public static final int [] missatgesCombinacioLineal = {0, 4, 8, 9};
	/**
	 * Index 16 asks for two scalars before the combination vector is drawn (8), and index 17 asks
	 * again for both scalars.
	 */
	public static final int [] missatgesAskCombinacioLineal = {0, 4, 16, 8, 17};
	
	/**
	 * Starts with the two base-vector prompts (10, 11) and then reuses the generic "Draw a vector"
	 * and "Draw another vector" rows.
	 */
	public static final int [] missatgesBases = {10, 11, 0, 4};
	/**
	 * After the two base vectors, indexes 12 and 13 ask for their images, and the sequence ends on
	 * row 0.
	 */
	public static final int [] missatgesAplicacioLineal = {10, 11, 12, 13, 0};
	
	/**
	 * The table has 18 rows, so valid indexes run from 0 to 17. Every index in the sequences
	 * above, the largest being 17, falls inside that range. Appending a row keeps the existing
	 * indexes valid, but inserting a row shifts every index after it.
	 */
	public static final String [][] missatgesLlicons = {
		{"Dibuixa un vector", "Draw a vector", "Dibuja un vector", "Déssinez un vecteur"},
		{"Marca un punt", "Click over a point", "Marca un punto", "Cliquez un point"},
		{"Són el mateix vector!", "They're the same vector!", "¡Son el mismo vector!", "Ils sont le même vecteur!"},
		{"Dibuixa'n un altre exemplar", "Draw another instance of it", "Dibuja otro ejemplar del vector", "Déssinez un autre exemplaire du vecteur"},
		{"Dibuixa un altre vector", "Draw another vector", "Dibuja otro vector", "Déssinez un autre vecteur"},
		{"Aqui tens la suma!", "Here you are the sum!", "¡Ésta es la suma!", "Voilà la somme!"},
		{"Dibuixa el vector suma", "Draw the sum vector", "Dibuja el vector suma", "Déssinez la somme"},
		{"Canvia l'escalar amb el cursor", "Change the scalar moving the cursor", "Cambia el escalar con el cursor", "Changez le scalair avec le curseur"},
		{"Dibuixa el vector combinació lineal", "Draw the linear combination vector", "Dibuja el vector combinación lineal", "Déssinez le vecteur combination linéaire"},
		{"Canvia els escalars amb els cursors", "Change the scalars moving the cursors", "Cambia los escalares con los cursores", "Changez les scalaires avec les curseurs"},
		{"Dibuixa el primer vector de la base", "Draw the first base vector", "Dibuja el primer vector de la base", "Déssinez le premier vecteur de la base"},
		{"Dibuixa el segon vector de la base", "Draw the second base vector", "Dibuja el segundo vector de la base", "Déssinez le second vecteur de la base"},
		{"Dibuixa la imatge del primer vector de la base", "Draw the image of first base vector", "Dibuja la imagen del primer vector de la base", "Déssinez l'image du premier vecteur de la base"},
		{"Dibuixa la imatge del segon vector de la base", "Draw the image of second base vector", "Dibuja la imagen del segundo vector de la base", "Déssinez l'image du second vecteur de la base"},
		{"Escull un escalar amb el cursor del regle", "Choose a scalar with the rule cursor", "Escoge un escalar con el cursor de la regla", "Choisisez un scalaire avec le curseur"},
		{"Dibuixa el vector ja multiplicat", "Draw the product vector", "Dibuja el vector ya multiplicado", "Déssinez le vecteur produit"},
		{"Escull dos escalars amb els cursors dels regles", "Choose two scalars with the rule cursors", "Escoge dos escalares con los cursores de las reglas", "Choisisez deux scalaires avec les curseurs"},
		{"Escull els dos escalars amb els cursors dels regles", "Choose the two scalars with the rule cursors", "Escoge los dos escalares con los cursores de las reglas", "Choisisez les deux scalaires avec les curseurs"}
	};

	// indexs dins missatgesHints dels suggeriments de cada llico

	public static final int [] hintsVectors = {0, 1, 2};
	/**
	 * Entry 3 is the four-line check-your-drawing hint. Entry 4 is repeated for the last two
	 * positions, so those positions show the same text twice.
	 */
	public static final int [] hintsAskVectors = {0, 1, 3, 4, 4};

	/**
	 * After the empty hint (0) and the drag hint (1), the last three positions all show entry 4,
	 * the two-line hint about dragging several vectors.
	 */
	public static final int [] hintsSumaVectors = {0, 1, 4, 4, 4};
	/**
	 * Entry 5 sits between the drag hints and asks the user to check the drawn sum vector.
	 */
	public static final int [] hintsAskSumaVectors = {0, 1, 4, 5, 4, 4};

	/**
	 * Every position after the first shows entry 6, the four-line hint that mentions the Thales
	 * configuration.
	 */
	public static final int [] hintsMultEscalarsRegle = {0, 6, 6, 6};
	/**
	 * The hints run 0, 1, 7, 8, 9, ending with the one-line hint that both the vectors and the
	 * scalar can still be changed.
	 */
	public static final int [] hintsAskMultEscalars = {0, 1, 7, 8, 9};

	/**
	 * Every position holds 0, so each step of this lesson shows the "No hints now" text.
	 */
	public static final int [] hintsCombinacioLineal = {0, 0, 0, 0, 0, 0, 0, 0, 0};
	/**
	 * As with hintsCombinacioLineal, all ten positions show entry 0.
	 */
	public static final int [] hintsAplicacioLineal = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	
	/**
	 * Each entry is an array of rows. The first row holds a single digit string, and the rows
	 * after it hold four translations each. In every entry the digit equals the number of
	 * translation rows: entry 3 holds "4" followed by four rows, and entry 9 holds "1" followed by
	 * one row. A new entry needs the same count, or its digit will disagree with its line count.
	 */
	public static final String [][][] missatgesHints = {
		{{"1"}, {"Per ara, no hi ha suggeriments", "No hints now", "No hay sugerencias por el momento", "Il n'y a pas de suggestions maintenant"}},
		{{"2"}, {"Pots variar el vector si arrossegues", "Drag with the mouse and", "Puedes variar el vector arrastrando", "Vous pouvez changer le vecteur avec"}, {"el ratolí sobre la punta...", "change the vector ", "el ratón sobre la punta...", "le mouse sur la pointe du vecteur"}},
		{{"1"}, {"Varia el primer vector i mira!", "Change the first vector and see!", "¡Cambia el primer vector y mira!", "Changez le premier vecteur et regardez!"}},
		{{"4"}, {"Assegura't bé que has dibuixat el vector", "Assure the correctness of your draw!", "¡Asegúrate de la exactitud de tu dibujo!", "Assurez la correction du déssin!"}, {"correctament!", "If necessary you may change the vector ", "Si es necesario, puedes cambiarlo", "Peut-être il faut le changer..."},{"Si cal, canvia'l arrossegant el ratolí", "dragging with the mouse over the", "arrastrando el ratón sobre la", "Appliquez le mouse sur la"},{"sobre la punta...", "arrow's end...", "punta del vector...", "pointe du vecteur..."}},
		{{"2"}, {"Pots variar els vectors si arrossegues", "Drag with the mouse and", "Puedes variar los vectores arrastrando", "Vous pouvez changer les vecteurs avec"}, {"el ratolí sobre les puntes...", "change the vectors ", "el ratón sobre las puntas...", "le mouse sur les pointes des vecteurs"}},
		{{"4"}, {"Assegura't bé que has dibuixat el vector", "Assure the sum vector draw correctnes!", "¡Asegúrate de que el vector suma está", "Assurez la correction du déssin du"}, {"suma correctament!", "If necessary, you may change it by", "correctamente dibujado! Si es necesa-", "vecteur somme!"}, {"Si cal, canvia'l arrossegant el ratolí", "dragging the mouse over its arrow's", "rio, puedes corregirlo arrastrando el", "Peut-être il faut le changer avec le"}, {"sobre la punta...", "end...", "ratón sobre la punta...", "mouse sur leur pointe..."}},
		{{"4"}, {"Pots variar el vector si arrossegues", "Drag with the mouse and change the", "Puedes variar el vector arrastrando", "Vous pouvez changer le vecteur avec"}, {"el ratolí sobre la punta... En qual-", "vector...", "el ratón sobre la punta... En todo", "le mouse...  Mais vous dévriez ob-"}, {"sevol cas, observa una configuració", "Anyway you can see a typical Thales", "caso ¡debes observar una configura-", "server une configuration typique"}, {"típica del teorema de Thales!", "theorem configuration!", "ción típica del teorema de Thales!", "du théorème de Thales!"}},
		{{"3"}, {"Pots variar el vector si arrossegues", "Drag with the mouse and", "Puedes variar el vector arrastrando", "Vous pouvez changer le vecteur avec"}, {"el ratolí sobre la punta...", "change the vector ", "el ratón sobre la punta...", "le mouse sur la pointe du vecteur"}, {"També pots variar l'escalar encara...", "You may still change the scalar also...", "También puedes variar el escalar...", "Vous pouvez choisir le scalair encore..."}},
		{{"3"}, {"Pots variar els vectors si arrossegues", "Drag with the mouse and", "Puedes variar los vectores arrastrando", "Vous pouvez changer les vecteurs avec"}, {"el ratolí sobre la punta...", "change the vector ", "el ratón sobre la punta...", "le mouse sur la pointe du vecteur"}, {"També pots variar l'escalar encara...", "You may still change the scalar also...", "También puedes variar el escalar...", "Vous pouvez choisir le scalair encore..."}},
		{{"1"}, {"Pots variar els vectors i l'escalar...", "You may change the vectors and the scalar...", "Puedes variar los vectores y el escalar...", "Changez les vecteurs et le scalaire..."}}
	};

	// missatges dels exercicis
	
	public static final String [][] missatgesExercicis = {
		{"Confirma", "Confirm", "Confirma", "Confirmez-vous!"},
		{"Confirma els escalars escollits", "Confirm choosen scalars", "Confirma los escalares escogidos", "Confirmez-vous les scalaires choisis!"},
		{"Confirma el vector escollit", "Confirm choosen vector", "Confirma el vector escogido", "Confirmez-vous le vecteur choisi!"},
		{"", "", "", ""}
	};
	
	/**
	 * The rows run from the best outcome to the worst, "Very good!", then "Hum...", then "No,
	 * no...", in the same four-column language order as the other tables.
	 */
	public static final String [][] resultatsExercicis = {
		{"Molt bé!", "Very good!", "¡Muy bien!", "Très bien!"},
		{"Psè...", "Hum...", "Mejorable...", "Hum..."},
		{"No, no...", "No, no...", "No, no...", "Non, non..."}
	};
}
