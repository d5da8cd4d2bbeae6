package cz.obrirel.earthmodel;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

/**
 * Height of the geoid above the WGS84 ellipsoid from the spherical-harmonic coefficients of an
 * Earth gravitational model (EGM96 to degree 180). heightOffset gives the undulation N, so a GPS
 * height minus N is the height above sea level.
 * <p>
 * load reads the fully normalized coefficients from the asset {@link #ASSET_NAME}, one
 * "n m C S" line per degree n and order m; a model whose file is missing fails to load.
 */
public class EarthGravitationalModel extends VerticalTransform {

   public static final String ASSET_NAME = "egm180.nor";

   private static final double SEMI_MAJOR = 6378137.0;
   private static final double ECCENTRICITY_SQUARED = 0.00669437999013;
   private static final double GM = 3.986004418e14;
   private static final double GAMMA_EQUATOR = 9.7803253359;
   private static final double SOMIGLIANA_K = 0.00193185265241;
   // Even zonal harmonics of the WGS84 normal ellipsoid, J2..J10 fully normalized, taken off C(n,0).
   private static final double[] NORMAL_ZONAL = {
         -0.484166774985e-3, 0.790303733511e-6, -0.168724961151e-8, 0.346052468394e-11, -0.265002225747e-14 };

   private final int mMaxDegree;
   private double[] mCnm;
   private double[] mSnm;

   public EarthGravitationalModel() {
      this( 180 );
   }

   public EarthGravitationalModel( int maxDegree ) {
      mMaxDegree = maxDegree;
   }

   private static int index( int n, int m ) {
      return n * ( n + 1 ) / 2 + m;
   }

   public void load( Context context ) throws IOException {
      try( InputStream in = context.getAssets().open( ASSET_NAME ) ) {
         load( in );
      }
   }

   public void load( InputStream in ) throws IOException {
      int size = index( mMaxDegree, mMaxDegree ) + 1;
      double[] c = new double[size];
      double[] s = new double[size];
      BufferedReader reader = new BufferedReader( new InputStreamReader( in, "US-ASCII" ) );
      String line;
      while( ( line = reader.readLine() ) != null ) {
         StringTokenizer tokens = new StringTokenizer( line.replace( 'D', 'E' ) );
         if( tokens.countTokens() < 4 ) {
            continue;
         }
         int n = Integer.parseInt( tokens.nextToken() );
         int m = Integer.parseInt( tokens.nextToken() );
         if( n > mMaxDegree || m > n ) {
            continue;
         }
         c[index( n, m )] = Double.parseDouble( tokens.nextToken() );
         s[index( n, m )] = Double.parseDouble( tokens.nextToken() );
      }
      for( int i = 0; i < NORMAL_ZONAL.length && 2 * ( i + 1 ) <= mMaxDegree; i++ ) {
         c[index( 2 * ( i + 1 ), 0 )] -= NORMAL_ZONAL[i];
      }
      mCnm = c;
      mSnm = s;
   }

   /**
    * Geoid undulation in metres at the given longitude and latitude in degrees; the elevation is
    * not used. Throws while no model is loaded.
    */
   @Override
   public double heightOffset( double longitude, double latitude, double elevation ) {
      if( mCnm == null ) {
         throw new IllegalStateException( "Earth gravitational model not loaded" );
      }
      double lat = Math.toRadians( latitude );
      double lon = Math.toRadians( longitude );
      double sinLat = Math.sin( lat );
      double cosLat = Math.cos( lat );
      // Geocentric position of the point on the ellipsoid.
      double nu = SEMI_MAJOR / Math.sqrt( 1 - ECCENTRICITY_SQUARED * sinLat * sinLat );
      double x = nu * cosLat;
      double z = nu * ( 1 - ECCENTRICITY_SQUARED ) * sinLat;
      double r = Math.hypot( x, z );
      double t = z / r;
      double u = x / r;

      double[] p = legendre( t, u );
      double ratio = SEMI_MAJOR / r;
      double sum = 0;
      double power = ratio;
      for( int n = 2; n <= mMaxDegree; n++ ) {
         power *= ratio;
         double inner = 0;
         for( int m = 0; m <= n; m++ ) {
            int i = index( n, m );
            inner += ( mCnm[i] * Math.cos( m * lon ) + mSnm[i] * Math.sin( m * lon ) ) * p[i];
         }
         sum += power * inner;
      }
      double disturbingPotential = GM / r * sum;
      double gamma = GAMMA_EQUATOR * ( 1 + SOMIGLIANA_K * sinLat * sinLat )
            / Math.sqrt( 1 - ECCENTRICITY_SQUARED * sinLat * sinLat );
      return disturbingPotential / gamma;
   }

   /**
    * Fully normalized associated Legendre functions of sin(geocentric latitude) t, with u its
    * cosine, by the standard forward column recursion.
    */
   private double[] legendre( double t, double u ) {
      double[] p = new double[index( mMaxDegree, mMaxDegree ) + 1];
      p[index( 0, 0 )] = 1;
      if( mMaxDegree >= 1 ) {
         p[index( 1, 1 )] = Math.sqrt( 3 ) * u;
      }
      for( int m = 2; m <= mMaxDegree; m++ ) {
         p[index( m, m )] = u * Math.sqrt( ( 2.0 * m + 1 ) / ( 2.0 * m ) ) * p[index( m - 1, m - 1 )];
      }
      for( int m = 0; m < mMaxDegree; m++ ) {
         p[index( m + 1, m )] = Math.sqrt( 2.0 * m + 3 ) * t * p[index( m, m )];
         for( int n = m + 2; n <= mMaxDegree; n++ ) {
            double a = Math.sqrt( ( 2.0 * n - 1 ) * ( 2.0 * n + 1 ) / ( ( double ) ( n - m ) * ( n + m ) ) );
            double b = Math.sqrt( ( 2.0 * n + 1 ) * ( n + m - 1.0 ) * ( n - m - 1.0 )
                  / ( ( double ) ( n - m ) * ( n + m ) * ( 2.0 * n - 3 ) ) );
            p[index( n, m )] = a * t * p[index( n - 1, m )] - b * p[index( n - 2, m )];
         }
      }
      return p;
   }
}
