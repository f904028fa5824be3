/*
 * Static helpers for an AWT drawing program: anchoring text around a point, drawing dashed lines
 * and lines extended across the drawing area, formatting numbers as coefficient strings, 2×2
 * matrix and determinant arithmetic, sampling a line against a rectangle, grading how close two
 * vectors are, and loading a pair of images. Points are passed as Dimension objects whose width is
 * x and height is y. matriuInversa and vComponents both divide by the determinants computed here.
 */
import java.applet.Applet;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.net.MalformedURLException;
import java.net.URL;

public final class Rutines {




/**
 * Anchor codes for drawTextJustified; each value is the case label it selects in that switch.
 */
public static int CENTER = 0;
public static int BOTTOM = 1;
public static int TOP = 2;
public static int RIGHT = 3;
public static int LEFT = 4;





/**
 * The given point is the anchor and y is turned into the baseline: adding half the ascent puts the
 * glyphs' vertical middle near y, adding the full ascent hangs the text below y, and subtracting
 * the width right-aligns it at x. Any pos outside 0 to 4 leaves posx and posy at 0, so the text is
 * drawn at the component origin.
 */
public static void drawTextJustified( String s, Graphics g, int x, int y, int pos ) { //POS: Center, Bottom, Top, Right or Left
  int w = g.getFontMetrics().stringWidth(s);
  int h = g.getFontMetrics().getAscent();
  int posx = 0;
  int posy = 0;

  switch (pos) {
      case 0:   //Centrat
          posx=x-w/2;
          posy=y+h/2;
        break;
      case 1:           //Baix
          posx=x-w/2;
          posy=y;
        break;
      case 2:            //Top
          posx=x-w/2;
          posy=y+h;
        break;
      case 3:            //Dreta
          posx=x-w;
          posy=y+h/2;
        break;
      case 4:            //Esquerre
          posx=x;
          posy=y+h/2;
        break;
      default:
      break;
  }

  g.drawString(s,posx,posy);
}






/**
 * Same placement as case 0 of drawTextJustified; the four methods below match cases 1 to 4 in
 * turn.
 */
public static void drawTextCentered( String s, Graphics g, int x, int y ) {
  int w = g.getFontMetrics().stringWidth(s);
  int h = g.getFontMetrics().getAscent();
  g.drawString(s,x-w/2,y+h/2);
}







public static void drawTextCenteredBottom( String s, Graphics g, int x, int y ) {
  int w = g.getFontMetrics().stringWidth(s);
  g.drawString(s,x-w/2,y);
}





public static void drawTextCenteredTop( String s, Graphics g, int x, int y ) {
  int w = g.getFontMetrics().stringWidth(s);
  int h = g.getFontMetrics().getAscent();
  g.drawString(s,x-w/2,y+h);
}






public static void drawTextCenteredRight( String s, Graphics g, int x, int y ) {
  int w = g.getFontMetrics().stringWidth(s);
  int h = g.getFontMetrics().getAscent();
  g.drawString(s,x-w,y+h/2);
}






public static void drawTextCenteredLeft( String s, Graphics g, int x, int y ) {
  int h = g.getFontMetrics().getAscent();
  g.drawString(s,x,y+h/2);
}






/**
 * Splits a→b into igual steps of about stroke pixels and draws every second one. For a=(0,0),
 * b=(30,40), stroke 10: length 50, igual 5, step (6,8), so dashes are drawn at steps 0, 2 and 4,
 * the last ending at (30,40). A segment shorter than stroke gives igual 0 and nothing is drawn.
 */
public static void drawLineDashed( Dimension a, Dimension b, int stroke, Graphics g ) {
  double dx = b.width - a.width;
  double dy = b.height - a.height;
  double distancia = Math.sqrt(dx*dx+dy*dy);
  int igual = (int)(distancia/stroke);

  if( igual != 0 ) {
    dx=dx/igual;
    dy=dy/igual;

    int pos = 0;
    while( pos < igual) {
      int h=a.width+(int)(pos*dx);
      int v=a.height+(int)(pos*dy);
      g.drawLine( h, v, h+(int)dx, v+(int)dy );
      pos = pos+2;
    }

  }
}








/**
 * Draws the whole line through origen with the vector's direction. Shallow directions (under 45°)
 * use y as a function of x, starting at x = 0 and ending at x = final2.width; steep ones use x as
 * a function of y and end at y = final2.height. For arg 0 and origen (100,50) the line runs from
 * (0,50) to (final2.width,50).
 */
public static void drawRecta ( MVector MV, Dimension origen, Dimension final2, Graphics g ) {
  double arg = MV.getArgument();
  for( ; arg > Math.PI/2; arg = arg-Math.PI ); //Unfica valors de l'angle a l'interval [-PI/2,PI/2]
  for( ; arg < -1*Math.PI/2; arg = arg+Math.PI );
 
  int a,b,x,y;
  if ( Math.abs(arg) < Math.PI/4 ) {
    double m = Math.tan(arg);
    a = 0;
    b = origen.height - (int)( m*origen.width );
    // When the intercept at x = 0 lies above the top edge, the start moves to where the line
    // crosses y = 0.
    if ( (b<0) && (m != 0) ) {
      a = origen.width - (int) ( origen.height/m );
      b = 0;
    }
    x = final2.width;
    y = origen.height + (int) ( m*(final2.width - origen.width) );
  } else {
    double m = Math.tan( Math.PI/2 - arg );
    a = origen.width - (int) ( m*origen.height );
    b = 0;
    if ( (a<0) && (m != 0) ) {
      a = 0;
      b = origen.height - (int) ( origen.width/m );
    }
    x = origen.width + (int) ( m*(final2.height - origen.height) );
    y = final2.height;
  }
  
  g.drawLine (a, b, x, y);
}






public static String floatToString( float x ) {
  String i;
  if ( ( (int)x ) == x ) {
    i = Integer.toString( (int)x );
  } else {
    i = Float.toString( x );
  }
  return i;
}






/**
 * Rounds first, then drops a zero fraction: (3.14159, 2) gives "3.14", and (2.999, 2) rounds to
 * 3.0 and gives "3".
 */
public static String doubleToString( double x, int decimals ){
  String j = new String("");
  x=Math.rint(x*Math.pow(10,decimals))/Math.pow(10,decimals);
  if ( ( (int)x ) == x ) {
    j = Integer.toString( (int)x );
  } else {
    j = Double.toString( x );
  }
  return j;
}





/**
 * 1 gives an empty string and -1 gives "-", so the term shows no digit; 2 gives "2" and 2.345 with
 * 1 decimal gives "2.3". The integer test runs before rounding, so 2.001 with 2 decimals prints as
 * "2.0".
 */
public static String coeficientInicial( double d, int decimals ) {
  String i = new String("");
  if ( Math.abs(d) != 1 ) {
    if ( ( (int)d ) == d ) {
      i = Integer.toString( (int)d );
    } else {
      i = Double.toString( Math.rint(d*Math.pow(10,decimals))/Math.pow(10,decimals) );
    }
  } else if( d < 0 ){
    i = new String("-");
  }
  return i;
}

/**
 * Like coeficientInicial but a non-negative value gets a leading plus: 3 gives "+3", -3 gives
 * "-3", 1 gives "+", -1 gives "-" and 0 gives "+0".
 */
public static String coeficient(double d, int decimals) {
    String i;
    if ( d < 0 ) { i=new String(""); } else { i=new String("+"); }
    if ( Math.abs(d) != 1 ) {
        if ( ((int) d) == d ) {
            i=i.concat(Integer.toString((int) d));
        } else {
            i=i.concat(Double.toString(Math.rint(d * Math.pow(10, decimals)) / Math.pow(10, decimals)));
        }
    } else if (d < 0) { i=new String("-"); }
    return i;
}


public static double[][] producteMatrius( double[][] X, double[][] Y ) {
  return new double[][] { { X[0][0]*Y[0][0]+X[0][1]*Y[1][0], X[0][0]*Y[0][1]+X[0][1]*Y[1][1] }, { X[1][0]*Y[0][0]+X[1][1]*Y[1][0], X[1][0]*Y[0][1]+X[1][1]*Y[1][1] } } ;
}






public static double[] producteMatriuVector( double[][] M, double[] V ) {
  return new double[] { M[0][0]*V[0]+M[0][1]*V[1], M[1][0]*V[0]+M[1][1]*V[1] };
}




/**
 * Swaps the diagonal, negates the off-diagonal and divides by the determinant; a zero determinant
 * gives infinite or NaN entries from double division rather than an exception.
 */
public static double[][] matriuInversa( double[][] M ) {
  double detM = determinant( M );
  return new double[][] { { M[1][1]/detM, -1*M[0][1]/detM }, { -1*M[1][0]/detM, M[0][0]/detM } };
}




public static double determinant( double[][] M ) { //de la matriu [2x2]
  return ( M[0][0]*M[1][1] - M[0][1]*M[1][0] );
}





public static double determinant( double[] U, double[] V ) {
  return ( U[0]*V[1] - U[1]*V[0] );
}








/**
 * Solves x·a + y·b = centre by Cramer's rule. With a=(1,0), b=(0,1), centre=(3,4) the determinants
 * are 1, 3 and 4, giving (3,4).
 */
public static double[] vComponents( double[] a, double[] b, double[] centre) {
  double x,y;

  double detEntera = Rutines.determinant( a, b );
  x= Rutines.determinant( centre, b ) / detEntera;
  y= Rutines.determinant( a, centre ) / detEntera;

  return new double[] { x, y };
}






/**
 * Tests integer points from origen toward acabament, stopping before the end point. Horizontal and
 * vertical lines step one pixel with a ±1 increment; other lines step one pixel in x and take y
 * from the slope, truncated to int.
 */
public static boolean interseccioLineRectangle( Line l, Rectangle r ) {
  boolean b = false;
  int incH = l.acabament.width - l.origen.width;
  int incV = l.acabament.height - l.origen.height;
  int igual = l.acabament.height - l.origen.height;

  if( incH == 0 ) {
    igual = ( l.acabament.height - l.origen.height )/ Math.abs( l.acabament.height - l.origen.height );
    for( int y = l.origen.height; y != l.acabament.height; y = y+igual ) {
      b = b || r.contains( l.origen.width, y );
    }
  }

  if( incV == 0 ) {
    igual = ( l.acabament.width - l.origen.width )/ Math.abs( l.acabament.width - l.origen.width ); //és per assegurar-se que sigui +1 o -1
    for( int x = l.origen.width; x != l.acabament.width; x = x+igual ) {
      b = b || r.contains( x, l.origen.height );
    }
  }

  if( incH*incV == 0  ) { //Treballo amb valorás enters-->No calen aproximacions
    return b;
  }


   // For origen (0,0) and acabament (4,2), igual is 1 and multiplicador 0.5, so points (0,0),
   // (1,0), (2,1) and (3,1) are tested.
   igual = ( l.acabament.width - l.origen.width )/ Math.abs( l.acabament.width - l.origen.width );
   double multiplicador = ( double ) ( l.acabament.height - l.origen.height ) / ( double ) ( l.acabament.width - l.origen.width );

   for(int i=0; i < Math.abs( l.acabament.width - l.origen.width); i++ ) {
     b = b || r.contains( l.origen.width + i*igual, l.origen.height+(int)(i*igual*multiplicador) );
   }


  return b;
}







/**
 * Uses the Euclidean distance between the two getDimensions values; the checks run in order, so a
 * distance under topeOK gives 0 whatever topePse is.
 */
public static int examen(MVector v1,MVector v2) {
  int joc = 2; //Desautoritzat
  
  double distancia = Math.pow( Math.pow( (v1.getDimensions().width-v2.getDimensions().width), 2 ) + Math.pow( (v1.getDimensions().height-v2.getDimensions().height), 2 ), 0.5 );
  if ( distancia < Parametres.topeOK ) {
    joc = 0; //Autoritzat
  } else if ( distancia < Parametres.topePse ) {
    joc = 1; //Amb Advertencia
  }
  
  return joc;
}







/**
 * Loads noms[0] and noms[1] from the applet's code base or as file paths, then blocks on
 * MediaTracker IDs 0 and 1. A malformed URL leaves that URL null and an interrupt ends the wait
 * early; both are ignored, so the images returned may be incomplete.
 */
public static Image[] getImages( MControl mc, String[] noms ) {
  Image[] imatges = new Image[2];
  URL UNgros = null;
  URL UNpetit = null;
  MediaTracker tracker = new MediaTracker(mc);

  if ( mc.getEsApplet() ) { //Applet
    Applet a = mc.getAppletBase();

    try { UNgros = new URL( a.getCodeBase(), noms[0] ); UNpetit = new URL( a.getCodeBase(), noms[1] );} catch (MalformedURLException e) {}; 
    imatges[0] = a.getImage(UNgros);
    imatges[1] = a.getImage(UNpetit);
  }else { //Application
    imatges[0] = Toolkit.getDefaultToolkit().getImage( noms[0] );
    imatges[1] = Toolkit.getDefaultToolkit().getImage( noms[1] );
    }
  
  
  tracker.addImage( imatges[0], 0 ); tracker.addImage( imatges[1], 1 );
    try { tracker.waitForID(0); tracker.waitForID(1); } catch ( InterruptedException e ) {};
  
  return imatges;
}//Fi de getImages

} //Fi de la classe Rutines
