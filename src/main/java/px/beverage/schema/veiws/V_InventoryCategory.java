/*
 * Holds the category view's name and the CREATE VIEW statements for categories and groups.
 */
package px.beverage.schema.veiws;

public interface V_InventoryCategory {
    public static final String VIEW_INVENTORY_CATEGORY = "VIEW_INVENTORY_CATEGORY";
    
    /**
     * Self join that pairs each active category with its parent's name through P_ID. A category
     * whose P_ID matches no row is left out, and the parent's own IS_ACTIVE is not tested.
     */
    public static final String Q_VIEW_INVENTORY_CATEGORY = " CREATE VIEW VIEW_INVENTORY_CATEGORY AS "
                            + " SELECT IC_2.ID, IC_2.DISPLAY_ORDER , IC_2.P_ID AS PARENT_ID , IC_1.CATEGORY_NAME AS PARENT_CATEGORY_NAME, "
                            + " IC_2.CATEGORY_NAME, IC_2.TRANSIT_BRKG_P, IC_2.GODOWN_BRKG_P "
                            + " FROM INVENTORY_CATEGORY AS IC_2 "
                            + " INNER JOIN INVENTORY_CATEGORY AS IC_1 ON IC_2.P_ID = IC_1.ID "
                            + " WHERE IC_2.IS_ACTIVE = 'YES' ";
    
    /**
     * Counts active items for each active category whose P_ID is 1. The join makes IM.GROUP_ID
     * equal IC.ID, so the GROUP BY yields one row per category.
     */
    public static final String Q_VIEW_INVENTORY_GROUPS = "CREATE VIEW VIEW_INVENTORY_GROUPS AS "
                            + " SELECT IC.ID, IC.DISPLAY_ORDER, IC.CATEGORY_NAME, IM.GROUP_ID, "
                            + " COUNT(IM.ID) AS ITEM_COUNT "
                            + " FROM INVENTORY_CATEGORY IC "
                            + " LEFT JOIN INVENTORY_MASTER IM ON IM.GROUP_ID = IC.ID "
                            + " WHERE IC.IS_ACTIVE = 'YES' AND IC.P_ID = 1 AND IM.IS_ACTIVE = 'YES' "
                            + " GROUP BY IC.ID, IC.DISPLAY_ORDER, IC.CATEGORY_NAME, IM.GROUP_ID ";
}
