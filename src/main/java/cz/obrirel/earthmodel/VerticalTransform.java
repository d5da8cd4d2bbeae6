/*
 * Adjusts the height of three-value points (longitude, latitude, height) by an offset that
 * subclasses compute per point, copying longitude and latitude through unchanged. Both transform
 * overloads step through the points three slots at a time, call heightOffset for each point and
 * write the result into the destination. When source and destination share an array and the target
 * lies after the source, they run backwards so unread input is not overwritten. Source and target
 * dimensions are fixed at three.
 */
package cz.obrirel.earthmodel;

public abstract class VerticalTransform extends AbstractMathTransform
{
   protected VerticalTransform()
   {
      super();
   }

   /**
    * numDim is the number of points processed, not a dimension: the loop runs that many times and
    * moves three slots each time. The sum is taken in double and cast back to float.
    */
   public void transform( float[] srcSeg, int ptSrcOff, float[] dstSeg, int ptDstOff, int numDim )
         throws Exception
   {
      int numDimension = 3;
      int ptSrcInc = numDimension;
      int ptDstInc = numDimension;
      // walk backwards when both segments share the array and the target lies after the source
      if( ( srcSeg == dstSeg ) && ( ptSrcOff < ptDstOff ) )
      {
         ptSrcInc = -numDimension;
         ptDstInc = -numDimension;
         // Start from the last point, e.g. numDim 2, ptSrcOff 0 and ptDstOff 3 give starts 3 and
         // 6, so point 1 is moved before point 0 lands on its old slots.
         ptSrcOff += ( numDim - 1 ) * numDimension;
         ptDstOff += ( numDim - 1 ) * numDimension;
      }
      float[] longitude = srcSeg;
      int ptSrcLonOff = ptSrcOff;
      int ptDstLonOff = ptDstOff;

      float[] latitude = srcSeg;
      int ptSrcLatOff = ptSrcOff + 1;
      int ptDstLatOff = ptDstOff + 1;

      float[] elevation = srcSeg;
      int ptSrcAltOff = ptSrcOff + 2;
      int ptDstAltOff = ptDstOff + 2;

      while( --numDim >= 0 )
      {
         float lon = longitude[ptSrcLonOff];
         dstSeg[ptDstLonOff] = lon;
         float lat = latitude[ptSrcLatOff];
         dstSeg[ptDstLatOff] = lat;
         float height = elevation[ptSrcAltOff];
         double offset = heightOffset( lon, lat, height );
         dstSeg[ptDstAltOff] = (float) ( height + offset );
         ptSrcLonOff += ptSrcInc;
         ptDstLonOff += ptDstInc;
         ptSrcLatOff += ptSrcInc;
         ptDstLatOff += ptDstInc;
         ptSrcAltOff += ptSrcInc;
         ptDstAltOff += ptDstInc;
      }
   }

   public void transform( double[] srcSeg, int ptSrcOff, double[] dstSeg, int ptDstOff, int numDim )
         throws Exception
   {
      int numDimension = 3;
      int ptSrcInc = numDimension;
      int ptDstInc = numDimension;
      // walk backwards when both segments share the array and the target lies after the source
      if( ( srcSeg == dstSeg ) && ( ptSrcOff < ptDstOff ) )
      {
         ptSrcInc = -numDimension;
         ptDstInc = -numDimension;
         ptSrcOff += ( numDim - 1 ) * numDimension;
         ptDstOff += ( numDim - 1 ) * numDimension;
      }
      double[] longitude = srcSeg;
      int ptSrcLonOff = ptSrcOff;
      int ptDstLonOff = ptDstOff;

      double[] latitude = srcSeg;
      int ptSrcLatOff = ptSrcOff + 1;
      int ptDstLatOff = ptDstOff + 1;

      double[] elevation = srcSeg;
      int ptSrcAltOff = ptSrcOff + 2;
      int ptDstAltOff = ptDstOff + 2;

      while( --numDim >= 0 )
      {
         double lon = longitude[ptSrcLonOff];
         dstSeg[ptDstLonOff] = lon;
         double lat = latitude[ptSrcLatOff];
         dstSeg[ptDstLatOff] = lat;
         double height = elevation[ptSrcAltOff];
         double offset = heightOffset( lon, lat, height );
         dstSeg[ptDstAltOff] = height + offset;

         ptSrcLonOff += ptSrcInc;
         ptDstLonOff += ptDstInc;

         ptSrcLatOff += ptSrcInc;
         ptDstLatOff += ptDstInc;

         ptSrcAltOff += ptSrcInc;
         ptDstAltOff += ptDstInc;
      }
   }

   @Override
   public final int getSourceDimensions()
   {
      return 3;
   }

   @Override
   public final int getTargetDimensions()
   {
      return 3;
   }

   /**
    * Returns the amount added to the height; any exception it throws propagates out of transform,
    * leaving the points already written in place.
    */
   protected abstract double heightOffset( double longitude, double latitude, double elevation )
         throws Exception;
}
