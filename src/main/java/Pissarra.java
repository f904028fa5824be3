/*
 * Runs a drawing board whose numbered task flags decide which object tools and lesson routines act
 * on it. update maps the Integer carried by an observed event to a task index and clears flags,
 * and for lesson tasks it also erases all drawn objects. It then sets the chosen flag and calls
 * fesTasques, which sends every set flag, in index order, to dealWithObjectes or Schedule.
 * Afterwards the board notifies its own observers.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.util.Observable;
import java.util.Vector;

public class Pissarra extends MPlafo{

   double pxPerUnitat;
   Vector mObjectesSeleccionats;


   public Pissarra(Dimension dimens, double pxperunitat, Color c,
                   AppletBase app) {
       super();
       dimensions=dimens;
       pxPerUnitat=pxperunitat;
       color=c;
       applet=app;
       setHMathFont();
       this.setBounds(0,0,dimensions.width,dimensions.height);
       // The task count is set before setTasques and buidaTasques act on the tasks.
       setNumTasques(Parametres.pissarraNumTasques);
       setTasques();
       buidaTasques();
       yesMousePressed=false;
       yesMouseDragged=false;
       yesMouseReleased=false;
       // Press, drag and release positions start at (10000,10000) rather than at any point on the
       // board, and their yes flags start false.
       hereMousePressed=new Dimension(10000,10000);
       hereMouseDragged=new Dimension(10000,10000);
       hereMouseReleased=new Dimension(10000,10000);
       mObjectes=new Vector<MObjecte>();
       mObjectesSeleccionats=new Vector<MObjecte>();
       addMouseMotionListener(this);
       addMouseListener(this);
       // Unlike OKBoto's no-argument MObservable, this one is built with the board itself.
       // OKBoto.update reaches an MPlafo through getMControl and reads its tasques.
       mobservable=new MObservable(this);
   }

   public void update(Observable observable, Object obj) {
     // Example: a payload of -1 gives valor 0, which calls buidaTasquesFins(3), sets tasques[0]
     // and runs fesTasques. A payload of -4 gives valor 3, which calls buidaTasques and esborraTot
     // and then sets tasques[3]. A payload of 0 gives valor -1, which only calls
     // buidaTasquesFins(3) and notifies. Any payload of 1 or more gives valor -2 or less and does
     // nothing at all.
     int valor=-1-((Integer)obj).intValue();
     if(valor>-2){
        if(valor<3)
            buidaTasquesFins(3);
        else{
            buidaTasques();
            dealWithObjectes.esborraTot(this);
        }
        if(valor>-1){
            tasques[valor]=true;
            fesTasques();
        }
        mobservable.setMChanged();
        mobservable.notifyObservers();
     }
   }

   public void fesTasques(){
       // Every set flag runs, in ascending order, so one call can start several routines.
       for(int i=0; i<numTasques;i++)
           if(tasques[i])
               switch(i){
               case 0: //selecciona objectes
                       dealWithObjectes.selecciona(this);
                       break;
               case 1: //mou objectes
                       dealWithObjectes.mou(this);
                       break;
               case 2: //neteja
                       dealWithObjectes.esborraTot(this);
                       break;
               case 3: //mostra vector a (a,b)
                       Schedule.showVector(this);
                       break;
               case 4: //demana vector a (a,b)
                       Schedule.askVector(this);
                       break;
               case 5: //mostra suma de vectors a (a,b)
                       Schedule.showSuma(0,this);
                       break;
               case 6: //mostra suma de vectors a R3 (a,b,c)
                       Schedule.showSuma(1,this);
                       break;
               case 7: //mostra suma de vectors a Rn
                       Schedule.showSuma(2,this);
                       break;
               case 8:
                       Schedule.askSuma(1,this);
                       break;
                case 9:
                       Schedule.askSuma(2,this);
                       break;
               case 10: //mostra vector el producte d'un vector amb un escalar
                       Schedule.showMultEscalarsRegle(this);
                       break;
               case 11:
                       Schedule.askMultEscalars(0,this);
                       break;
               case 12:
                       Schedule.askMultEscalars(1,this);
                       break;
               case 13: //mostra la combinació line de dos vectors i dos escalars
                       Schedule.showCombinacioLineal(this);
                       break;
               case 14:
                       Schedule.askCombinacioLineal(0,this);
                       break;
               case 15:
                       Schedule.askCombinacioLineal(1,this);
                       break;
                case 16: //mostra base de V2 i base de V2 contigut en V3
                       Schedule.showBases(this);
                       break;
               case 17:
                       Schedule.showAplicacioLineal(this);
                       break;
               default:
                       break;
               }
   }

   /**
    * The live vector is returned, not a copy, so any change a caller makes alters this board's
    * selection.
    */
   public Vector getMObjectesSeleccionats(){
       return mObjectesSeleccionats;
   }

   public double getPxPerUnitat(){
       return pxPerUnitat;
   }

}
