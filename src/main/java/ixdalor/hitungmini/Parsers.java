package ixdalor.hitungmini;

import java.math.BigDecimal;
import java.math.RoundingMode;

//Kelas ini berguna dalam melakukan pemrosesan data (pembulatan)
public class Parsers {

    //Mengatur jumlah desimal pembulatan dalam angka belakang koma
    public static final int JUMLAHPEMBULATAN=5;

    //Method ini berguna untuk membulatkan data penyimpanan dengan tipe double (desimal)
    public double pembulatanAngkaDouble(String stringnilaiawal, int jumlahpembulatan){
        double dovalbelumbulat=Double.valueOf(stringnilaiawal);
        BigDecimal bigdesimal=BigDecimal.valueOf(dovalbelumbulat);
        // HALF_UP rounds to the nearest, halves away from zero. At scale 5, 1.234565 gives 1.23457
        // and 0.30000000000000004 gives 0.3.
        return bigdesimal.setScale(jumlahpembulatan, RoundingMode.HALF_UP).doubleValue();
    }
}
