package net.dalvavo.table;

public interface JoinReference extends DataQuery, FeaturePath {
	JoinType getJoinType();
	void setJoinType(JoinType value);

	DataQuery getOrigin();
	void setOrigin(DataQuery value);
}
