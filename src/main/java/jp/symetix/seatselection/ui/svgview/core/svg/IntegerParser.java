package jp.symetix.seatselection.ui.svgview.core.svg;

public class IntegerParser
{
   private long value;
   private int  pos;


   IntegerParser(long value, int pos)
   {
      this.value = value;
      this.pos = pos;
   }


   int getEndPos()
   {
      return pos;
   }


   /*
    * Parse an integer string, starting at startpos. Terminates at endpos of first
    * non-digit. Magnitude of value restricted to Integer.MAX_VALUE. Sign is
    * optional if positive and only accepted when includeSign is set. Return null
    * if no digits parsed, otherwise return a newly allocated IntegerParser object
    */
   static IntegerParser parseInt(String input, int startpos, int len, boolean includeSign)
   {
      // An empty range returns null here, before any charAt call.
      if (startpos >= len)
         return null;
      boolean simple = true;
      char ch;
      if (includeSign)
      {
         ch = input.charAt(startpos);
         switch (ch)
         {
         case '-':
            simple = false;
            // no break, fall through
         case '+':
            // A sign is consumed here, so a lone "-" or "+" leaves pos equal to startpos and is
            // rejected below.
            ++startpos;
            break;
         }
      }
      long result = 0L;
      int pos = startpos;
      while (pos < len)
      {
         ch = input.charAt(pos);
         if (ch < '0' || ch > '9')
            break;
         if (simple)
         {
            result = result * 10 + (ch - '0');
            if (result > Integer.MAX_VALUE)
               return null;
         }
         else
         {
            // Negatives accumulate downward so Integer.MIN_VALUE is reachable: "-2147483648"
            // parses, although its magnitude exceeds Integer.MAX_VALUE.
            result = result * 10 - (ch - '0');
            if (result < Integer.MIN_VALUE)
               return null;
         }
         ++pos;
      }
      if (pos == startpos)
         return null; // no digits parsed
      return new IntegerParser(result, pos);
   }


   public int value()
   {
      return (int) value;
   }


   /*
    * Parse a hex string, starting at startpos. Terminates at endpos of first
    * non-digit. Magnitude of value restricted to 0xFFFFFFFF. Return null if no
    * characters parsed, otherwise return a newly allocated IntegerParser object
    */
   static IntegerParser parseHex(String input, int startpos, int len)
   {
      if (startpos >= len)
         return null;
      long result = 0L;
      int pos = startpos;
      while (pos < len)
      {
         char ch = input.charAt(pos);
         if (ch >= '0' && ch <= '9')
            result = result * 0x10 + (ch - '0');
         else
            if (ch >= 'A' && ch <= 'F')
               result = result * 0x10 + (ch - 'A' + 10);
            else
               if (ch >= 'a' && ch <= 'f')
                  result = result * 0x10 + (ch - 'a' + 10);
               else
                  break;
         // Checked after every digit, so the long never overflows; "100000000" fails on its ninth
         // digit and returns null.
         if (result > 0xFFFFFFFFL)
            return null;
         ++pos;
      }
      if (pos == startpos)
         return null; // no chars parsed
      return new IntegerParser(result, pos);
   }
}
