/*
 * Pairs a table name with a selection flag.
 */
package com.valtedor.fortune.bean;

public class TableModel {

   /**
    * Starts false until setChose changes it.
    */
   private boolean chose;

   private String tableName;

   public boolean isChose() {
      return chose;
   }

   public void setChose(boolean chose) {
      this.chose = chose;
   }

   public String getTableName() {
      return tableName;
   }

   public void setTableName(String tableName) {
      this.tableName = tableName;
   }
}
