/*
 * Mouse-driven editing modes for a board of drawable objects: drawing a vector by dragging,
 * placing a ruler, moving cursors, rubber-band selection, moving the selection and clearing
 * everything. Each handler is polled with a board whose press, drag and release flags and
 * positions are set elsewhere; a handler acts on the flags that are set and then clears them, so
 * each event is consumed once. Rubber-band feedback redraws the snapshot getFormerNoEsVeu into the
 * off-screen image and draws the outline over it. Objects live in getMObjectes and the selection
 * in getMObjectesSeleccionats, which mou reads.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Enumeration;

public final class dealWithObjectes {
  /**
   * Shared label array passed to every ruler that creaRegle creates.
   */
  static String[] lNom = {"l","l","l","l"};
  //*************************************************************
  public static void creaMVector( Dimension origen, boolean lOrigen, String[] noms, Color color, boolean lMobil, Pissarra p ) { //Si lOrigen és true es comença del punt origen
    // The off-screen image is created lazily, at the board's size, on first use.
    if ( p.getImageNoEsVeu() == null) { p.setImageNoEsVeu( p.createImage( p.getDimensions().width, p.getDimensions().height ) ); }
    Graphics g = p.getImageNoEsVeu().getGraphics();
    
    // A press only resets the flags; because this check runs first, it also discards a drag or
    // release flagged in the same call.
    if( p.getYesMousePressed() ) {
      p.setYesMousePressed(false); p.setYesMouseDragged(false); p.setYesMouseReleased(false);
    }
    
    if( p.getYesMouseDragged() ) {
      p.setYesMousePressed(false); p.setYesMouseDragged(false); p.setYesMouseReleased(false);
      g.drawImage( p.getFormerNoEsVeu(), 0, 0, Color.white, p );
      if (lOrigen) {
        g.drawLine( origen.width, origen.height, p.getHereMouseDragged().width, p.getHereMouseDragged().height );
      } else {
        g.drawLine( p.getHereMousePressed().width, p.getHereMousePressed().height, p.getHereMouseDragged().width, p.getHereMouseDragged().height ); 
      }
      p.update( p.getGraphics() );
    }
    
    // The components are the pixel offset of the last drag position divided by getPxPerUnitat,
    // anchored at origen or at the press point.
    if( p.getYesMouseReleased() ) {
      p.setYesMousePressed(false); p.setYesMouseDragged(false); p.setYesMouseReleased(false);
      if (lOrigen) {
        p.addMObjecte( new MVector( (p.getHereMouseDragged().width-origen.width)/(p.getPxPerUnitat()),(p.getHereMouseDragged().height-origen.height)/(p.getPxPerUnitat()),new Dimension(origen),noms,p.getPxPerUnitat(),color,lMobil,p) );
      } else {
        p.addMObjecte( new MVector( (p.getHereMouseDragged().width-p.getHereMousePressed().width)/(p.getPxPerUnitat()),(p.getHereMouseDragged().height-p.getHereMousePressed().height)/(p.getPxPerUnitat()),new Dimension(p.getHereMousePressed()),noms,p.getPxPerUnitat(),color,lMobil,p) );
      }
      p.paint(p.getGraphics());
    }
  }//Fi de creaMVector
  
  
  
  
/**
 * A press places a ruler at the press point, 400×50 when horizontal or 50×360 otherwise, with the
 * fixed arguments -3.5, 4.5 and 1. Drag and release flags are dropped first and the press flag
 * afterwards, so nothing carries over to the next call.
 */
public static void creaRegle( boolean modificable, boolean joHoritzontal, Pissarra p ) {
  p.setYesMouseDragged(false); p.setYesMouseReleased(false);
  if( p.getYesMousePressed() ) {
    int W; int H;
    if ( joHoritzontal ) { W = 400; H = 50; } else { W = 50; H = 360; }
    p.addMObjecte( new Regle(p.getHereMousePressed(),lNom,new Dimension(W,H),-3.5,4.5,1,modificable,joHoritzontal,p) );
    p.paint( p.getGraphics() );
  }
  p.setYesMousePressed(false);
}  //Fi de creaRegle






/**
 * Events are offered to the objects in order, and the first that takes one clears all flags, so
 * later objects in the same pass do not see it. A press inside an object's cursor polygon grabs
 * it; drags then move that cursor, and the release sets its final position and lets go.
 */
public static void llegeixCursors( MPlafo p ) {
 Enumeration e = p.getMObjectes().elements();
 while( e.hasMoreElements() ) {
  MObjecte M = (MObjecte) e.nextElement();
  
  if( p.getYesMousePressed() && M.getCursorPolygon().contains( p.getHereMousePressed().width, p.getHereMousePressed().height ) ) {
    p.setYesMousePressed(false); p.setYesMouseDragged(false); p.setYesMouseReleased(false);
    M.setLCursorAgafat( true );
  }

  if( p.getYesMouseDragged() && M.getLCursorAgafat() ) {
    p.setYesMousePressed(false); p.setYesMouseDragged(false); p.setYesMouseReleased(false);
    M.setPosCursor(p.getHereMouseDragged());
    M.update( p.getGraphics() );
  }

  if( p.getYesMouseReleased() && M.getLCursorAgafat() ) {
    M.setLCursorAgafat( false );
    p.setYesMousePressed(false); p.setYesMouseDragged(false); p.setYesMouseReleased(false);
    M.setPosCursor(p.getHereMouseReleased());
    p.paint( p.getGraphics() );
  }

 }
} //Fi de llegeixCursors
//****************************************************************************************************************************
public static void selecciona( Pissarra p ) {
 // The press needs no action here; the rectangle is later built from the stored press position.
 p.setYesMousePressed(false);
  if ( p.getImageNoEsVeu() == null ) { p.setImageNoEsVeu( p.createImage( p.getDimensions().width, p.getDimensions().height ) ); }
  Graphics g = p.getImageNoEsVeu().getGraphics();
 
  if( p.getYesMouseDragged() ) {
    p.setYesMousePressed(false);
    p.setYesMouseDragged(false);
    g.drawImage( p.getFormerNoEsVeu(), 0, 0, Color.white, p );
    // Min and absolute difference normalise the rectangle, so dragging up or left still gives a
    // positive width and height.
    g.drawRect( Math.min( p.getHereMousePressed().width, p.getHereMouseDragged().width ), Math.min( p.getHereMousePressed().height, p.getHereMouseDragged().height ), Math.abs(p.getHereMouseDragged().width-p.getHereMousePressed().width),Math.abs(p.getHereMouseDragged().height-p.getHereMousePressed().height) );
    p.update( p.getGraphics() );
  }

  if( p.getYesMouseReleased() ) {
    p.setYesMousePressed(false); p.setYesMouseDragged(false); p.setYesMouseReleased(false);

    Rectangle r = new Rectangle( Math.min( p.getHereMousePressed().width, p.getHereMouseDragged().width ), Math.min( p.getHereMousePressed().height, p.getHereMouseDragged().height ), Math.abs( p.getHereMouseDragged().width - p.getHereMousePressed().width ), Math.abs( p.getHereMouseDragged().height - p.getHereMousePressed().height ) ); //Calcula l'area del rectangle per si s'han seleccionat els objectes correctes.
    // The selection is rebuilt on each release: every object is unselected, then those meeting r
    // are marked and added, vectors by sampling their line and rulers and both button types by
    // rectangle intersection.
    p.getMObjectesSeleccionats().removeAllElements();

    Enumeration e = p.getMObjectes().elements();
    while( e.hasMoreElements() ) {
      MObjecte M = (MObjecte) e.nextElement();
      M.setSeleccionat( false );
      if( M instanceof MVector ) {
        if( Rutines.interseccioLineRectangle( ( (MVector) M ).getLine(), r ) && ! ( p.getMObjectesSeleccionats().contains( M ) ) ) { M.setSeleccionat( true ); p.getMObjectesSeleccionats().addElement( M ); }
      }
      if( M instanceof Regle ) {
        if( ( (Regle) M ).getRectangle().intersects(r) && ! ( p.getMObjectesSeleccionats().contains( M ) ) ) { M.setSeleccionat( true ); p.getMObjectesSeleccionats().addElement( M ); }
      }
      if( M instanceof OKBoto ) {
        if( ( (OKBoto) M ).getRectangle().intersects(r) && ! ( p.getMObjectesSeleccionats().contains( M ) ) ) { M.setSeleccionat( true ); p.getMObjectesSeleccionats().addElement( M ); }
      }
      if( M instanceof falsOKBoto ) {
        if( ( (falsOKBoto) M ).getRectangle().intersects(r) && ! ( p.getMObjectesSeleccionats().contains( M ) ) ) { M.setSeleccionat( true ); p.getMObjectesSeleccionats().addElement( M ); }
      }
    } //Fi del while( e.hasMoreElements() )

    p.paint( p.getGraphics() );

  }//Fi del if( p.getYesMouseReleased() )
  
}//Fi de selecciona
//----------------------------------------------------------------------------------------------------------------------------------
public static void mou( Pissarra p ) {
  // Moves each selected object by the offset from the press point to the pointer, measured from
  // getOrigenPrevi so offsets do not accumulate: origenPrevi (100,100), press (10,10) and drag
  // (30,15) give origin (120,105).
  if ( p.getImageNoEsVeu() == null ) { p.setImageNoEsVeu( p.createImage( p.getDimensions().width, p.getDimensions().height ) ); }

  if( p.getYesMousePressed() ) {
    p.setYesMousePressed(false); p.setYesMouseDragged(false); p.setYesMouseReleased(false);
  }

  if( p.getYesMouseDragged() ) {
    p.setYesMousePressed(false); p.setYesMouseDragged(false); p.setYesMouseReleased(false);
    Enumeration e = p.getMObjectesSeleccionats().elements();
    MObjecte M;

    while(e.hasMoreElements()) { //S'han de moure a través dels múltiples objectes seleccionats
      M = (MObjecte) e.nextElement();

      if( ( p.getMObjectes().contains(M) ) ) {  //Si l'objecte ha estat eliminat d'alguna forma ja no es mourà
        M.setOrigen( new Dimension( M.getOrigenPrevi().width + p.getHereMouseDragged().width - p.getHereMousePressed().width, M.getOrigenPrevi().height + p.getHereMouseDragged().height - p.getHereMousePressed().height ) );
      }

    } //Fi del while( e.hasMoreElements() ) per a moure els objectes

    p.paint( p.getGraphics() );
  }//Fi del if( p.getYesMouseDragged() )


  if( p.getYesMouseReleased() ) {
    p.setYesMousePressed(false); p.setYesMouseDragged(false); p.setYesMouseReleased(false);

    Enumeration e = p.getMObjectesSeleccionats().elements();
    MObjecte M;
    while( e.hasMoreElements() ) {
      M = (MObjecte) e.nextElement();

      if( p.getMObjectes().contains(M) ) {  //Si l'objecte ha estat eliminat d'alguna forma ja no es mourà
        M.setOrigen( new Dimension( M.getOrigenPrevi().width + p.getHereMouseReleased().width - p.getHereMousePressed().width, M.getOrigenPrevi().height + p.getHereMouseReleased().height - p.getHereMousePressed().height ) );
        // Storing the new origin as origenPrevi makes the next press-and-drag start from where
        // this move ended.
        M.setOrigenPrevi( new Dimension( M.getOrigen()) );
      }

    } //Fi del while( e.hasMoreElements() ) per a moure els objectes seleccionats
    p.paint( p.getGraphics() );
  }//Fi del if( p.getYesMouseReleased() ) després d'haver mogut els objectes corresponents.


}//Fi de mou
//***************************************************************************
public static void esborraTot( MPlafo p ) {
  // Only the object vector is emptied; entries left in the selection are skipped by the contains
  // checks in mou.
  p.getMObjectes().removeAllElements();
  p.paint( p.getGraphics() );
}//Fi d'esborraTot
}//dealWithObjectes
