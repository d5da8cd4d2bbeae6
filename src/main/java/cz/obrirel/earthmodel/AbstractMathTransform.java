/*
 * Base for coordinate transforms that report source and target dimension counts, with helpers for
 * wrapping longitudes and testing offset overlap. Its inner Inverse class mirrors the enclosing
 * instance, swapping the two dimension counts and complementing its hash.
 */
package cz.obrirel.earthmodel;

import java.io.Serializable;

public abstract class AbstractMathTransform
{
   protected AbstractMathTransform()
   {
   }

   public abstract int getSourceDimensions();

   public abstract int getTargetDimensions();

   private static String constructMessage( String word, int dst, int src )
   {
      StringBuffer buffer = new StringBuffer();
      buffer.append( word );
      buffer.append( "," );
      buffer.append( dst );
      buffer.append( "," );
      buffer.append( src );
      return buffer.toString();
   }

   /**
    * Combines the two counts, e.g. source 2 and target 3 give 2 + 37 * 3 = 113.
    */
   public int hashCode()
   {
      return getSourceDimensions() + 37 * getTargetDimensions();
   }

   /**
    * Wraps into the range from minus pi up to pi by subtracting whole turns: 4.0 gives floor(4.0 /
    * 6.283 + 0.5) = 1 turn, so the result is about -2.283.
    */
   protected static double rollLongitude( double longitude )
   {
      double floatPi = ( Math.PI * 2.0f );
      return longitude - ( Math.floor( ( longitude / floatPi ) + 0.5 ) * floatPi );
   }

   protected static boolean needCopy( int ptSrcOff, int ptDstOff, int lig, int col, int numDim )
   {
      return numDim > 1 && ( ( ptSrcOff < lig ) || ( ptDstOff < col ) ) &&
            ( ptSrcOff < col * numDim + lig ) && ( lig < ptSrcOff + numDim * col );
   }

   public boolean isIdentity()
   {
      return false;
   }

   protected abstract class Inverse extends AbstractMathTransform implements Serializable
   {
      private static final long serialVersionUID = 3528274816628012283L;

      public int getSourceDimensions()
      {
         return AbstractMathTransform.this.getTargetDimensions();
      }

      public int getTargetDimensions()
      {
         return AbstractMathTransform.this.getSourceDimensions();
      }

      public boolean isIdentity()
      {
         return AbstractMathTransform.this.isIdentity();
      }

      /**
       * The bitwise complement keeps an inverse from sharing its forward transform's hash, e.g.
       * 113 becomes -114.
       */
      public int hashCode()
      {
         return ~AbstractMathTransform.this.hashCode();
      }
   }
}
